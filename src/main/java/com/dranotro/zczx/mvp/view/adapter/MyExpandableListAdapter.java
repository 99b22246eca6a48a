/*
 * Shows one shopping-cart bean as a single expandable group whose children are its goods, each
 * drawn as a CheckBox. Clicking the group copies its new state onto every item. Clicking an item
 * toggles it and sets the group flag to whether all items are now selected. Both paths end in
 * dataChanged, which redraws and, when a listener is set, reports the selected quantity, the total
 * price and the group flag. Selection lives on the bean and goods objects themselves, so anyone
 * else holding them sees the same state.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.ShoppingCartBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车：一个商铺为一组，组下是商品；勾选商品或商铺后回调选中数量和总价
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * This bean is the single group. Its selection flag and its goods list are the state that the
     * click handlers change.
     */
    private ShoppingCartBean shoppingCartBean;
    private OnShoppingCartChangeListener listener;

    public MyExpandableListAdapter(Context context, ShoppingCartBean shoppingCartBean) {
        this.context = context;
        this.shoppingCartBean = shoppingCartBean;
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        this.listener = listener;
    }

    private List<Goods> goods() {
        return shoppingCartBean.getGoodsList();
    }

    @Override
    public int getGroupCount() {
        // The count is 0 or 1 because the whole cart is shown as one group.
        return shoppingCartBean == null ? 0 : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return goods() == null ? 0 : goods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shoppingCartBean;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return goods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Every view this adapter returns is a CheckBox, so a recycled view can be cast back.
        // Text, checked state and listener are all reset here so a reused box keeps nothing from
        // its previous row.
        CheckBox cb = convertView == null ? new CheckBox(context) : (CheckBox) convertView;
        cb.setText(shoppingCartBean.getSogoName());
        cb.setChecked(shoppingCartBean.isGroupSelected());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the bean's flag and is pushed onto every item, so
                // selecting the group selects all goods and deselecting clears them all.
                boolean checked = !shoppingCartBean.isGroupSelected();
                shoppingCartBean.setIsGroupSelected(checked);
                if (goods() != null) {
                    for (Goods g : goods()) {
                        g.setIsChildSelected(checked);
                    }
                }
                dataChanged();
            }
        });
        return cb;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Goods g = goods().get(childPosition);
        CheckBox cb = convertView == null ? new CheckBox(context) : (CheckBox) convertView;
        cb.setText(g.getGoodName() + "  ¥" + g.getPrice() + " x" + g.getCartNum());
        cb.setChecked(g.isChildSelected());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g.setIsChildSelected(!g.isChildSelected());
                // all starts true and is ANDed with each item's flag, so the group becomes
                // selected only when every item is. For example, with two of three goods selected
                // it ends false.
                boolean all = true;
                for (Goods each : goods()) {
                    all &= each.isChildSelected();
                }
                shoppingCartBean.setIsGroupSelected(all);
                dataChanged();
            }
        });
        return cb;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Redraws first so every box shows the flags just changed, then sums over the selected items
     * only.
     */
    private void dataChanged() {
        notifyDataSetChanged();
        // With no listener or no goods list there is nothing to report, but the redraw above has
        // already happened.
        if (listener == null || goods() == null) {
            return;
        }
        int num = 0;
        BigDecimal price = BigDecimal.ZERO;
        for (Goods g : goods()) {
            // An item without a count or a price is left out of both totals rather than counted as
            // zero.
            if (g.isChildSelected() && g.getCartNum() != null && g.getPrice() != null) {
                num += g.getCartNum();
                // BigDecimal keeps the sum exact. A price of 12.50 with count 2 adds 25.00, and a
                // second selected item at 3.10 x 1 brings the total to 28.10 while num reads 3.
                price = price.add(g.getPrice().multiply(new BigDecimal(g.getCartNum())));
            }
        }
        listener.onDataChange(String.valueOf(num), price.toString());
        // Sent after the totals so the listener can update a select-all control from the group
        // flag that both click paths keep up to date.
        listener.onSelectItem(shoppingCartBean.isGroupSelected());
    }

    public interface OnShoppingCartChangeListener {
        void onDataChange(String totalNum, String totalPrice);

        void onSelectItem(boolean isAllCheck);
    }
}
