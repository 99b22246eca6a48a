/*
 * Bundles one integral goods item, held as IntegralGoods, with a sunPath string, a parentPath
 * list, its attribute keys (each holding its own values) and its SKU groups. Each part is set and
 * read on its own, and nothing here cross-checks that keys and groups refer to the same goods.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

public class IntegralGoodsDetails implements Serializable {

  private IntegralGoods goods;
  private String sunPath;
  private List<String> parentPath;
  private List<IntegralAttributeKey> integralAttributeKeys;
  private List<IntegralSkuGroup> integralSkuGroups;

  public List<IntegralAttributeKey> getIntegralAttributeKeys() {
    return integralAttributeKeys;
  }

  public void setIntegralAttributeKeys(List<IntegralAttributeKey> integralAttributeKeys) {
    this.integralAttributeKeys = integralAttributeKeys;
  }

  public List<IntegralSkuGroup> getIntegralSkuGroups() {
    return integralSkuGroups;
  }

  public void setIntegralSkuGroups(List<IntegralSkuGroup> integralSkuGroups) {
    this.integralSkuGroups = integralSkuGroups;
  }

  public IntegralGoods getGoods() {
    return goods;
  }

  public void setGoods(IntegralGoods goods) {
    this.goods = goods;
  }

  public String getSunPath() {
    return sunPath;
  }

  public void setSunPath(String sunPath) {
    this.sunPath = sunPath;
  }

  public List<String> getParentPath() {
    return parentPath;
  }

  public void setParentPath(List<String> parentPath) {
    this.parentPath = parentPath;
  }

  /**
   * Recurses through the goods, every key with its values and every SKU group, so the string can
   * get long for items with many options.
   */
  @Override
  public String toString() {
    return "IntegralGoodsDetails{" +
        "goods=" + goods +
        ", sunPath='" + sunPath + '\'' +
        ", parentPath=" + parentPath +
        ", integralAttributeKeys=" + integralAttributeKeys +
        ", integralSkuGroups=" + integralSkuGroups +
        '}';
  }
}
