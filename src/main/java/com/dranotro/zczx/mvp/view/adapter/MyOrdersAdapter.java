/*
 * Adapts a list of orders for an expandable list, with each Order as a group and the entries of
 * its order item list as children. setData swaps in the list and notifies the view, and the counts
 * and lookups read orderList directly by position. Group rows are inflated from
 * item_my_order_group and carry a ButterKnife-bound GroupViewHolder as their tag.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.Order;

import java.util.List;

public class MyOrdersAdapter extends BaseExpandableListAdapter {
    private List<Order> orderList;
    private Context context;

    /**
     * This constructor leaves orderList null, so getGroupCount reports 0 until setData is called.
     */
    public MyOrdersAdapter(Context context){
        this.context = context;
    }
    public MyOrdersAdapter(Context context, List<Order> orderList) {
        this.orderList = orderList;
        this.context = context;
    }

    public void setData(List<Order> data) {
        this.orderList = data;
        notifyDataSetChanged();
    }




    @Override
    public int getGroupCount() {
        if (orderList != null && orderList.size() > 0){
            return orderList.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads orderList without a null check, so it relies on being asked only about groups that
        // getGroupCount reported. A null or empty item list gives 0 children.
        if (orderList.get(groupPosition).getOrderItemList() != null && orderList.get(groupPosition).getOrderItemList().size()>0){
            return orderList.get(groupPosition).getOrderItemList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orderList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return orderList.get(groupPosition).getOrderItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves: the group index here, and the child index within its
        // group below.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null){
            convertView = View.inflate(context,R.layout.item_my_order_group,null);
            groupViewHolder = new GroupViewHolder(convertView);
            // The holder is stored as the tag so that a recycled convertView skips inflation and
            // binding.
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }


        return null;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    static class GroupViewHolder {
        @BindView(R.id.ll_sogo)
        LinearLayout llSogo;
        GroupViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
