/*
 * Plain data holder for one cart row: an id, a member number, a quantity, a goods id, a merchant
 * code, creation and update times kept as strings, and an integer zSave value. It is filled either
 * through the no-argument constructor and the setters, or all at once through the full
 * constructor. toString renders every field for logging.
 */
package com.dranotro.zczx.mvp.model.net;

public class CartBean {

   /**
    * Every field is boxed or a String and starts as null after the no-argument constructor, so
    * callers that unbox the Integer fields must check for null first; nothing here enforces a
    * value.
    */
   private Integer id;
    private String mNumber;
    private Integer cartNum;
    private Integer goodsId;
    private String merCode;
    private String creatTime;
    private String updateTime;
    private Integer zSave;
    public CartBean() {
    }

    /**
     * Assigns the arguments straight to the fields in declaration order, with no validation or
     * defaulting, so null arguments stay null.
     */
    public CartBean(Integer id, String mNumber, Integer cartNum, Integer goodsId, String merCode, String creatTime, String updateTime, Integer zSave) {
        this.id = id;
        this.mNumber = mNumber;
        this.cartNum = cartNum;
        this.goodsId = goodsId;
        this.merCode = merCode;
        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.zSave = zSave;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getzSave() {
        return zSave;
    }

    public void setzSave(Integer zSave) {
        this.zSave = zSave;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare, so a null
        // number prints as null and a null string as 'null'.
        return "CartBean{" +
                "id=" + id +
                ", mNumber='" + mNumber + '\'' +
                ", cartNum=" + cartNum +
                ", goodsId=" + goodsId +
                ", merCode='" + merCode + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", zSave=" + zSave +
                '}';
    }
}
