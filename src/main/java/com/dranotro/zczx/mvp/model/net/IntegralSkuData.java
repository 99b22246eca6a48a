/*
 * Gives a second, flatter shape for the attribute key, value and SKU group data that
 * IntegralAttributeKey, IntegralAttributeValue and IntegralSkuGroup also model, using static
 * nested beans with primitive int fields. The outer object holds two lists, attribute keys and SKU
 * groups; each key bean holds its own value list, and each SKU group lists its specs as strings.
 * Values are only stored and returned; no method links a SKU group's strings to the attribute
 * values or checks ids.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

public class IntegralSkuData implements Serializable {

  /**
   * Both list fields start with a capital letter while the accessors are getIntegralAttributeKeys
   * and getIntegralSkuGroups, so anything that maps by field name sees IntegralAttributeKeys and
   * IntegralSkuGroups rather than the getter-derived names.
   */
  private List<IntegralAttributeKeysBean> IntegralAttributeKeys;
  private List<IntegralSkuGroupsBean> IntegralSkuGroups;

  /**
   * Returns the held list itself, null until set, so edits to it change this object.
   */
  public List<IntegralAttributeKeysBean> getIntegralAttributeKeys() {
    return IntegralAttributeKeys;
  }

  public void setIntegralAttributeKeys(
      List<IntegralAttributeKeysBean> IntegralAttributeKeys) {
    this.IntegralAttributeKeys = IntegralAttributeKeys;
  }

  public List<IntegralSkuGroupsBean> getIntegralSkuGroups() {
    return IntegralSkuGroups;
  }

  public void setIntegralSkuGroups(List<IntegralSkuGroupsBean> IntegralSkuGroups) {
    this.IntegralSkuGroups = IntegralSkuGroups;
  }

  /**
   * Static nested, so instances need no outer IntegralSkuData and are created with new
   * IntegralSkuData.IntegralAttributeKeysBean(); its int fields read 0 when never set, unlike the
   * Integer fields of IntegralAttributeKey.
   */
  public static class IntegralAttributeKeysBean {

    private String attributeKey;
    private int id;
    private int integralGoodsId;
    private int keySort;
    private int status;
    private List<IntegralAttributeValuesBean> IntegralAttributeValues;

    public String getAttributeKey() {
      return attributeKey;
    }

    public void setAttributeKey(String attributeKey) {
      this.attributeKey = attributeKey;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getIntegralGoodsId() {
      return integralGoodsId;
    }

    public void setIntegralGoodsId(int integralGoodsId) {
      this.integralGoodsId = integralGoodsId;
    }

    public int getKeySort() {
      return keySort;
    }

    public void setKeySort(int keySort) {
      this.keySort = keySort;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public List<IntegralAttributeValuesBean> getIntegralAttributeValues() {
      return IntegralAttributeValues;
    }

    public void setIntegralAttributeValues(
        List<IntegralAttributeValuesBean> IntegralAttributeValues) {
      this.IntegralAttributeValues = IntegralAttributeValues;
    }

    /**
     * Nested in the key bean only as a type; an instance holds no reference to a key, so its key
     * is known only through attributeKeyId, which nothing here checks against the owning key's id.
     */
    public static class IntegralAttributeValuesBean {

      private int attributeKeyId;
      private String attributeValue;
      private int id;
      private int integralGoodsId;
      private int status;
      private int valueSort;

      public int getAttributeKeyId() {
        return attributeKeyId;
      }

      public void setAttributeKeyId(int attributeKeyId) {
        this.attributeKeyId = attributeKeyId;
      }

      public String getAttributeValue() {
        return attributeValue;
      }

      public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
      }

      public int getId() {
        return id;
      }

      public void setId(int id) {
        this.id = id;
      }

      public int getIntegralGoodsId() {
        return integralGoodsId;
      }

      public void setIntegralGoodsId(int integralGoodsId) {
        this.integralGoodsId = integralGoodsId;
      }

      public int getStatus() {
        return status;
      }

      public void setStatus(int status) {
        this.status = status;
      }

      public int getValueSort() {
        return valueSort;
      }

      public void setValueSort(int valueSort) {
        this.valueSort = valueSort;
      }
    }
  }

  /**
   * Unlike IntegralSkuGroup, repertory here is an int, so unset stock reads 0, and the specs list
   * is named goodsSpecsGroups with a trailing s.
   */
  public static class IntegralSkuGroupsBean {

    private int id;
    private int integralGoodsId;
    /**
     * Prices are whole ints, so fractional amounts cannot be held, and pointsPrice and realPrice
     * read 0 when never set.
     */
    private int pointsPrice;
    private int realPrice;
    private int repertory;
    private String specsImg;
    private int specsSort;
    private int status;
    private List<String> goodsSpecsGroups;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getIntegralGoodsId() {
      return integralGoodsId;
    }

    public void setIntegralGoodsId(int integralGoodsId) {
      this.integralGoodsId = integralGoodsId;
    }

    public int getPointsPrice() {
      return pointsPrice;
    }

    public void setPointsPrice(int pointsPrice) {
      this.pointsPrice = pointsPrice;
    }

    public int getRealPrice() {
      return realPrice;
    }

    public void setRealPrice(int realPrice) {
      this.realPrice = realPrice;
    }

    public int getRepertory() {
      return repertory;
    }

    public void setRepertory(int repertory) {
      this.repertory = repertory;
    }

    public String getSpecsImg() {
      return specsImg;
    }

    public void setSpecsImg(String specsImg) {
      this.specsImg = specsImg;
    }

    public int getSpecsSort() {
      return specsSort;
    }

    public void setSpecsSort(int specsSort) {
      this.specsSort = specsSort;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public List<String> getGoodsSpecsGroups() {
      return goodsSpecsGroups;
    }

    public void setGoodsSpecsGroups(List<String> goodsSpecsGroups) {
      this.goodsSpecsGroups = goodsSpecsGroups;
    }
  }
}
