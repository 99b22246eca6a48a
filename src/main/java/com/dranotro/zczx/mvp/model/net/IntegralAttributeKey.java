/*
 * Describes one attribute key of an integral goods item together with its values, as a
 * Serializable bean from which a list of IntegralAttributeValue hangs. Nothing here checks that
 * each value's attributeKeyId or integralGoodsId matches this key's id or integralGoodsId, so
 * callers must keep those links consistent.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

/**
 * 属性键
 */
public class IntegralAttributeKey implements Serializable {
  private Integer id;
  private Integer integralGoodsId;
  private String attributeKey;
  /**
   * Stored as given; no code here sorts keys by it, so ordering is left to the caller.
   */
  private Integer keySort;
  private Integer status;
  private List<IntegralAttributeValue> integralAttributeValues;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getIntegralGoodsId() {
    return integralGoodsId;
  }

  public void setIntegralGoodsId(Integer integralGoodsId) {
    this.integralGoodsId = integralGoodsId;
  }

  public String getAttributeKey() {
    return attributeKey;
  }

  public void setAttributeKey(String attributeKey) {
    this.attributeKey = attributeKey;
  }

  public Integer getKeySort() {
    return keySort;
  }

  public void setKeySort(Integer keySort) {
    this.keySort = keySort;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public List<IntegralAttributeValue> getIntegralAttributeValues() {
    return integralAttributeValues;
  }

  public void setIntegralAttributeValues(List<IntegralAttributeValue> integralAttributeValues) {
    this.integralAttributeValues = integralAttributeValues;
  }

  /**
   * Prints the value list through List.toString, which calls toString on each
   * IntegralAttributeValue, so the output grows with the number of values.
   */
  @Override
  public String toString() {
    return "IntegralAttributeKey{" +
        "id=" + id +
        ", integralGoodsId=" + integralGoodsId +
        ", attributeKey='" + attributeKey + '\'' +
        ", keySort=" + keySort +
        ", status=" + status +
        ", integralAttributeValues=" + integralAttributeValues +
        '}';
  }
}
