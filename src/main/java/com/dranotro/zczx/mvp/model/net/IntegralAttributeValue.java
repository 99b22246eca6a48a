/*
 * Holds one value of an attribute key for an integral goods item, linked to its key by
 * attributeKeyId and to the goods by integralGoodsId, as a plain Serializable bean.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 属性值
 */
public class IntegralAttributeValue implements Serializable {
  private Integer id;
  private Integer attributeKeyId;
  private Integer integralGoodsId;
  private String attributeValue;
  /**
   * Integer wrappers such as valueSort stay null until set, so sorting by them must handle null
   * before unboxing.
   */
  private Integer valueSort;
  private Integer status;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getAttributeKeyId() {
    return attributeKeyId;
  }

  public void setAttributeKeyId(Integer attributeKeyId) {
    this.attributeKeyId = attributeKeyId;
  }

  public Integer getIntegralGoodsId() {
    return integralGoodsId;
  }

  public void setIntegralGoodsId(Integer integralGoodsId) {
    this.integralGoodsId = integralGoodsId;
  }

  public String getAttributeValue() {
    return attributeValue;
  }

  public void setAttributeValue(String attributeValue) {
    this.attributeValue = attributeValue;
  }

  public Integer getValueSort() {
    return valueSort;
  }

  public void setValueSort(Integer valueSort) {
    this.valueSort = valueSort;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  /**
   * Called for each value inside IntegralAttributeKey.toString; an unset attributeValue prints as
   * 'null' in quotes.
   */
  @Override
  public String toString() {
    return "IntegralAttributeValue{" +
        "id=" + id +
        ", attributeKeyId=" + attributeKeyId +
        ", integralGoodsId=" + integralGoodsId +
        ", attributeValue='" + attributeValue + '\'' +
        ", valueSort=" + valueSort +
        ", status=" + status +
        '}';
  }
}
