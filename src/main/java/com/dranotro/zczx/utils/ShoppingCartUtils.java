/*
 * Keeps a two-level shopping cart consistent: a list of ShoppingCartBean groups, each holding a
 * list of Goods. The select methods flip selected flags in place on the shared list. They return
 * whether every group is now selected, so the caller can refresh its select-all control.
 * getShoppingCount reads those flags and sums price times quantity of the selected goods using
 * DecimalUtil string arithmetic. addOrReduceGoodsNum keeps the quantity shown on screen and the
 * quantity stored in the Goods the same.
 */
package com.dranotro.zczx.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.ShoppingCartBean;

import java.util.List;

/**
 * 购物车数据处理类
 */
public class ShoppingCartUtils {
    /**
     * 增加商品
     */
    public static void addGoodToCart(String goodId,String access_token){

    }
    /**
     * 删除商品
     * @param goods_id
     */
    public static void delGood(String goods_id) {


    }
    /**
     * 更新商品数量
     */
    public static void updateGoodsNumber(Integer goods_id,
                                   Integer cart_num) {

    }
    /**
     * 多选删除商品
     */
    public static void delAllGoods() {

    }


    /**
     * 得到所有商品id
     */
    public static List<String> getAllProductID(){
        return null;
    }
    /**
     * 将列表中所有商品的数量清零
     * @param list 购物车列表
     */
    public static void updateShopList(List<ShoppingCartBean> list) {
        // A null list is ignored. Null groups, null goods lists and null goods inside them are
        // skipped instead of failing.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartBean d_item = list.get(i);
            if (d_item == null) {
                continue;
            }
            List<Goods> g_list = d_item.getGoodsList();
            if(g_list == null){
                continue;
            }
            for (int j = 0; j < g_list.size(); j++) {
                Goods m_item = g_list.get(j);
                if (m_item == null) {
                    continue;
                }
                Integer shopGoodsId = m_item.getId();
                list.get(i).getGoodsList().get(j).setCartNum(0);
            }
        }
    }


    /**
     * 添加商品或减少商品数量
     *
     * @param isAdd
     * @param item
     * @param num
     */
    public static void addOrReduceGoodsNum(boolean isAdd, Goods item, TextView num) {
        // preNum must not be null, because unboxing it for arithmetic would throw. The quantity
        // goes up by one, or down by one with a floor of 1: 3 becomes 2, and 1 stays 1. The new
        // value is written to the TextView, then to the Goods, then passed to updateGoodsNumber.
        Integer preNum = item.getCartNum();
        Integer currentNum=1;
        if (isAdd) {//isAdd为真,说明是加
            currentNum = preNum + 1;
        } else {  //否则是减少，最少为1
            if (preNum > 1) {
                currentNum = preNum - 1;
            } else {
                currentNum = 1;
            }
        }
        Integer shop_goods_id = item.getId();
        num.setText(currentNum + "");
        item.setCartNum(currentNum);
        updateGoodsNumber(shop_goods_id, currentNum);
    }
    /**
     * 获取购物车一共有多少件商品，主要用于底部购物车数量显示
     *
     * @return
     */
    public static int getGoodsCount() {
        return 0;
    }

    /**
     * 获取所有选取商品数量和价格
     *
     */
    public static String[] getShoppingCount(List<ShoppingCartBean> list) {
        // Index 0 holds the number of selected goods lines and index 1 their total price, both as
        // strings. For example, two selected goods with quantities 2 and 3 give a count of 2, not
        // 5. The total adds price times quantity for each of them. The list and every goods list
        // must be non-null here, unlike in updateShopList.
        String[] shoppingCount = new String[2];
        String allPrice = "0";
        String num = "0";
        //计算所有已选中商品的总金额
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getGoodsList().size(); j++) {
                if (list.get(i).getGoodsList().get(j).isChildSelected()) {//判断当前是否已选择
                    String AppointAmount = DecimalUtil.multiply2(list.get(i).getGoodsList().get(j).getPrice(), list.get(i).getGoodsList().get(j).getCartNum(), 2);//单价乘以数量
                    allPrice = DecimalUtil.add(allPrice, AppointAmount);//计算总金额
                    num = DecimalUtil.add(num, "1");//计算选中商品数
                }
            }
        }
        shoppingCount[0] = num;
        shoppingCount[1] = allPrice;
        return shoppingCount;
    }

    /**
     * 作用：是否有选择的商品
     * @param list
     * @return
     */
    public static boolean hasSelectedGoods(List<ShoppingCartBean> list){
        // The count stays "0" only when no goods line is selected, so any selection makes this
        // true.
        return "0".equals(getShoppingCount(list)[0]) ? false :true;
    }
    /**
     * 选择某一组
     */
    public static boolean selectGroup(List<ShoppingCartBean> list, int groupPosition) {
        // The group flag is inverted and copied to every child, so after a group toggle its
        // children always match the group.
        boolean isCheck = list.get(groupPosition).isGroupSelected();
        isCheck = !isCheck;
        list.get(groupPosition).setIsGroupSelected(isCheck);
        for (int i = 0; i < list.get(groupPosition).getGoodsList().size(); i++) {
            list.get(groupPosition).getGoodsList().get(i).setIsChildSelected(isCheck);
        }
        return isSelectAllGroup(list);
    }

    /**
     * 选择某一项
     */
    public static boolean selectOne(List<ShoppingCartBean> list, int groupPosition, int childPosition) {
        boolean isCheck;
        // After one child flips, the group flag is recomputed from all its children. Unselecting
        // any single child therefore also clears its group.
        isCheck = !list.get(groupPosition).getGoodsList().get(childPosition).isChildSelected();
        list.get(groupPosition).getGoodsList().get(childPosition).setIsChildSelected(isCheck);
        isCheck = isSelectAllChild(list.get(groupPosition).getGoodsList());
        list.get(groupPosition).setIsGroupSelected(isCheck);
        return isSelectAllGroup(list);

    }

    /**
     * 全选
     */
    public static boolean selectAll(List<ShoppingCartBean> list, boolean isSelectAll, ImageView iv_selectAll) {
        // The incoming flag is the current select-all state. It is inverted, applied to every
        // group and child, and returned so the caller can store the new state.
        boolean selectAll = isSelectAll;
        selectAll = !selectAll;
        checkItem(selectAll, iv_selectAll);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsGroupSelected(selectAll);
            for (int j = 0; j < list.get(i).getGoodsList().size(); j++) {
                list.get(i).getGoodsList().get(j).setIsChildSelected(selectAll);
            }
        }
        return selectAll;
    }

    /**
     * 是否所有组都已选中
     */
    private static boolean isSelectAllGroup(List<ShoppingCartBean> list) {
        // An empty list counts as all selected and returns true.
        boolean isSelectAll = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isGroupSelected()) {
                return false;
            }
        }
        return isSelectAll;
    }

    /**
     * 组内商品是否全部选中
     */

    private static boolean isSelectAllChild(List<Goods> list) {
        // An empty goods list also counts as fully selected, so its group is marked selected.
        boolean isSelectAll = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChildSelected()) {
                return false;
            }
        }
        return isSelectAll;
    }
    /**
     * 选择
     */
    public static boolean checkItem(boolean selectAll, ImageView iv_selectAll) {
        return selectAll;
    }
}
