/*
 * Holds one goods category record for a merchant as a Serializable bean with an id, merchant code,
 * class name, etTime text and two Integer values, filled through the full constructor or the
 * setters.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

public class GoodsClass implements Serializable {

  private Integer id;
  private String merCode;
  private String className;
  private String etTime;
  private Integer zSave;
  private Integer status;

  /**
   * Leaves every field null; the six-argument constructor sets all of them at once in declaration
   * order.
   */
  public GoodsClass(){}

  public GoodsClass(Integer id, String merCode, String className, String etTime, Integer zSave, Integer status) {
    this.id = id;
    this.merCode = merCode;
    this.className = className;
    this.etTime = etTime;
    this.zSave = zSave;
    this.status = status;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getMerCode() {
    return merCode;
  }

  public void setMerCode(String merCode) {
    this.merCode = merCode;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getEtTime() {
    return etTime;
  }

  public void setEtTime(String etTime) {
    this.etTime = etTime;
  }

  public Integer getzSave() {
    return zSave;
  }

  public void setzSave(Integer zSave) {
    this.zSave = zSave;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  /**
   * Prints every field in declaration order; id is wrapped in quotes like the String fields, so id
   * 7 prints as id='7' and an unset id as id='null'.
   */
  @Override
  public String toString() {
    return "GoodsClass{" +
            "id='" + id + '\'' +
            ", merCode='" + merCode + '\'' +
            ", className='" + className + '\'' +
            ", etTime='" + etTime + '\'' +
            ", zSave=" + zSave +
            ", status=" + status +
            '}';
  }
}
