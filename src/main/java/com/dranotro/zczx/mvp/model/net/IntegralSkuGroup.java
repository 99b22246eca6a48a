/*
 * Represents one SKU combination of an integral goods item as a Serializable bean: its ids, points
 * and real prices as whole ints, stock as text, a specs image, a sort position, a status and the
 * list of spec strings that make up the combination.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

/**
 * sku组合
 */
public class IntegralSkuGroup implements Serializable {
  private int id;
  private int integralGoodsId;
  private int pointsPrice;
  private int realPrice;
  /**
   * Stock is a String here, so a check such as stock greater than zero must parse it first and
   * handle null or non-numeric text.
   */
  private String repertory;
  private String specsImg;
  private int specsSort;
  private int status;
  /**
   * Stored and returned as the same list reference, null until set; nothing here checks its
   * strings against attribute values.
   */
  private List<String> goodsSpecsGroup;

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

  public String getRepertory() {
    return repertory;
  }

  public void setRepertory(String repertory) {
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

  public List<String> getGoodsSpecsGroup() {
    return goodsSpecsGroup;
  }

  public void setGoodsSpecsGroup(List<String> goodsSpecsGroup) {
    this.goodsSpecsGroup = goodsSpecsGroup;
  }

  /**
   * Quotes repertory and specsImg as Strings, so stock "5" prints as repertory='5', while the int
   * fields print 0 when never set.
   */
  @Override
  public String toString() {
    return "IntegralSkuGroup{" +
        "id=" + id +
        ", integralGoodsId=" + integralGoodsId +
        ", pointsPrice=" + pointsPrice +
        ", realPrice=" + realPrice +
        ", repertory='" + repertory + '\'' +
        ", specsImg='" + specsImg + '\'' +
        ", specsSort=" + specsSort +
        ", status=" + status +
        ", goodsSpecsGroup=" + goodsSpecsGroup +
        '}';
  }
}
