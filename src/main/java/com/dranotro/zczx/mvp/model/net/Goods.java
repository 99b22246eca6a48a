/*
 * Models one merchant goods item as a Serializable bean: identity, name, codes, picture, status,
 * description, a BigDecimal price, discount text and a cart count, plus two boolean flags for
 * editing and selection. Values come in through the full constructor or the setters and go out
 * through the getters and toString; nothing here validates or derives a value.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

public class Goods implements Serializable {

  private Integer id;
  private String goodName;
  private String discontCode;
  private String merCode;
  private String pic;
  private Integer status;
  private Integer zSave;
  private String infromation;
  /**
   * BigDecimal keeps the price exactly as given, scale included, so a price built from "12.50"
   * still prints 12.50 and sums avoid double rounding.
   */
  private BigDecimal price;
  private String mNumber;
  private String cla;
  private String reaDiscon;
  private String realityDiscont;
  private Integer cartNum;

  /**
   * Plain booleans default to false, and neither constructor sets them, so a new Goods starts not
   * editing and not selected until setIsEditing or setIsChildSelected runs. They are not
   * transient, so Java serialization writes them with the other fields.
   */
  private boolean isEditing;
  private boolean isChildSelected;

  /**
   * Leaves every wrapper field null and both flags false; callers fill values through the setters
   * afterwards.
   */
  public Goods(){

  }

  /**
   * Copies each argument into its field with no null checks; the two boolean flags are not
   * parameters and stay false.
   */
  public Goods(Integer id, String goodName, String discontCode, String merCode, String pic, Integer status, Integer zSave, String infromation, BigDecimal price, String mNumber, String cla, String reaDiscon, String realityDiscont, Integer cartNum) {
    this.id = id;
    this.goodName = goodName;
    this.discontCode = discontCode;
    this.merCode = merCode;
    this.pic = pic;
    this.status = status;
    this.zSave = zSave;
    this.infromation = infromation;
    this.price = price;
    this.mNumber = mNumber;
    this.cla = cla;
    this.reaDiscon = reaDiscon;
    this.realityDiscont = realityDiscont;
    this.cartNum = cartNum;
  }

  public Integer getCartNum() {
    return cartNum;
  }

  /**
   * Stores the count as given; nothing keeps it non-negative or non-null.
   */
  public void setCartNum(Integer cartNum) {
    this.cartNum = cartNum;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getGoodName() {
    return goodName;
  }

  public void setGoodName(String goodName) {
    this.goodName = goodName;
  }

  public String getDiscontCode() {
    return discontCode;
  }

  public void setDiscontCode(String discontCode) {
    this.discontCode = discontCode;
  }

  public String getMerCode() {
    return merCode;
  }

  public void setMerCode(String merCode) {
    this.merCode = merCode;
  }

  public String getPic() {
    return pic;
  }

  public void setPic(String pic) {
    this.pic = pic;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getzSave() {
    return zSave;
  }

  public void setzSave(Integer zSave) {
    this.zSave = zSave;
  }

  public String getInfromation() {
    return infromation;
  }

  public void setInfromation(String infromation) {
    this.infromation = infromation;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public String getmNumber() {
    return mNumber;
  }

  public void setmNumber(String mNumber) {
    this.mNumber = mNumber;
  }

  public String getCla() {
    return cla;
  }

  public void setCla(String cla) {
    this.cla = cla;
  }

  public String getReaDiscon() {
    return reaDiscon;
  }

  public void setReaDiscon(String reaDiscon) {
    this.reaDiscon = reaDiscon;
  }

  public String getRealityDiscont() {
    return realityDiscont;
  }

  public void setRealityDiscont(String realityDiscont) {
    this.realityDiscont = realityDiscont;
  }

  public boolean isEditing() {
    return isEditing;
  }

  public void setIsEditing(boolean editing) {
    isEditing = editing;
  }

  public boolean isChildSelected() {
    return isChildSelected;
  }

  public void setIsChildSelected(boolean childSelected) {
    isChildSelected = childSelected;
  }

  /**
   * Lists every field, flags included, in declaration order; null wrappers print as null, and
   * price prints through BigDecimal.toString, so a value with scale 2 such as 12.50 keeps its
   * trailing zero.
   */
  @Override
  public String toString() {
    return "Goods{" +
        "id=" + id +
        ", goodName='" + goodName + '\'' +
        ", discontCode='" + discontCode + '\'' +
        ", merCode='" + merCode + '\'' +
        ", pic='" + pic + '\'' +
        ", status=" + status +
        ", zSave=" + zSave +
        ", infromation='" + infromation + '\'' +
        ", price=" + price +
        ", mNumber='" + mNumber + '\'' +
        ", cla='" + cla + '\'' +
        ", reaDiscon='" + reaDiscon + '\'' +
        ", realityDiscont='" + realityDiscont + '\'' +
        ", cartNum=" + cartNum +
        ", isEditing=" + isEditing +
        ", isChildSelected=" + isChildSelected +
        '}';
  }
}
