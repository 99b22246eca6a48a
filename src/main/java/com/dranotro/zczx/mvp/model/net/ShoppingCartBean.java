/*
 * Groups cart items by shop: a list of Goods sits beside the shop's identifying strings, a stored
 * total price and four view-state flags, and the static getShoppingCartNum adds up the quantities
 * in that list. The total price is only stored here, never computed from the goods, so it does not
 * follow changes to goodsList on its own.
 */
package com.dranotro.zczx.mvp.model.net;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingCartBean  {
    /**
     * These fields and goodsList have no access modifier, so other classes in this package can
     * read and write them directly without going through the setters.
     */
    String merCode, sogoName,  contactIcon,  mNumber;
    BigDecimal totalPrice ;
    private boolean isInvalidList; // 是否为失效列表
    private boolean isAllGoodsInvalid; // 是否该组下面的商品全部失效
    private boolean isEditing; // 是否在编辑状态
    private boolean isGroupSelected; // 是否被选中

    // goods of this group
    List<Goods> goodsList;

    /**
     * Returns the sum of getCartNum over every item, for example items with 2, 1 and 4 give 7; a
     * null group, a null list or an empty list all give 0 rather than null.
     */
    public static Integer getShoppingCartNum(ShoppingCartBean groupShoppingCart) {
        Integer num = 0;
        if (groupShoppingCart != null) {
            if (groupShoppingCart.getGoodsList() != null
                    && groupShoppingCart.getGoodsList().size() > 0) {
                for (Goods goods : groupShoppingCart.getGoodsList()) {
                    num += goods.getCartNum();
                }
            }
        }
        return num;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public boolean isInvalidList() {
        return isInvalidList;
    }

    public void setIsInvalidList(boolean invalidList) {
        isInvalidList = invalidList;
    }

    public boolean isAllGoodsInvalid() {
        return isAllGoodsInvalid;
    }

    public void setIsAllGoodsInvalid(boolean allGoodsInvalid) {
        isAllGoodsInvalid = allGoodsInvalid;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean editing) {
        isEditing = editing;
    }

    public boolean isGroupSelected() {
        return isGroupSelected;
    }

    public void setIsGroupSelected(boolean groupSelected) {
        isGroupSelected = groupSelected;
    }

    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getSogoName() {
        return sogoName;
    }

    public void setSogoName(String sogoName) {
        this.sogoName = sogoName;
    }


    public String getContactIcon() {
        return contactIcon;
    }

    public void setContactIcon(String contactIcon) {
        this.contactIcon = contactIcon;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public ShoppingCartBean() {
    }

    /**
     * Takes every field at once, including the four flags; the list is stored by reference, so
     * later changes made to that same list object show up in this one.
     */
    public ShoppingCartBean(String merCode, String sogoName, String contactIcon, String mNumber, BigDecimal totalPrice, boolean isInvalidList, boolean isAllGoodsInvalid, boolean isEditing, boolean isGroupSelected, List<Goods> goodsList) {
        this.merCode = merCode;
        this.sogoName = sogoName;
        this.contactIcon = contactIcon;
        this.mNumber = mNumber;
        this.totalPrice = totalPrice;
        this.isInvalidList = isInvalidList;
        this.isAllGoodsInvalid = isAllGoodsInvalid;
        this.isEditing = isEditing;
        this.isGroupSelected = isGroupSelected;
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        // goodsList is printed through the list's own toString, so each Goods element appears in
        // whatever form its toString gives, and a null list prints as goodsList=null.
        return "ShoppingCartBean{" +
                "merCode='" + merCode + '\'' +
                ", sogoName='" + sogoName + '\'' +
                ", contactIcon='" + contactIcon + '\'' +
                ", mNumber='" + mNumber + '\'' +
                ", totalPrice=" + totalPrice +
                ", isInvalidList=" + isInvalidList +
                ", isAllGoodsInvalid=" + isAllGoodsInvalid +
                ", isEditing=" + isEditing +
                ", isGroupSelected=" + isGroupSelected +
                ", goodsList=" + goodsList +
                '}';
    }
}
