/*
 * Lists selected cart items with plus and minus buttons for three hosts. The goods-details and
 * shop-details pages pass a SparseArray, while the submit-order page passes a List and sets tag to
 * 1. tag chooses which collection supplies both the item count and the bound item. Whichever host
 * field is non-null receives the add and minus calls for the clicked item and owns the Glide image
 * loads. Each row shows the name, the unit price cut to two decimals, and the count. The adapter
 * only forwards clicks and never changes counts itself, so a new count appears only after the host
 * updates the collection and the row is rebound.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.SubmitOrderActivity;
import com.dranotro.zczx.utils.LogUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    //0  使用dataList (商品详情页、商铺页)
    //1  使用cartItemList (提交订单页)
    private int tag = 0;
    /**
     * Read by position with valueAt, so rows follow the ascending key order of the SparseArray,
     * not insertion order.
     */
    private SparseArray<CartItem> dataList;
    private LayoutInflater mInflater;
    private GoodsDetailsActivity mActivity;
    private ShopDetailsActivity activity;
    private NumberFormat nf;
    private SubmitOrderActivity submitOrderActivity;
    private List<CartItem> cartItemList;

    /**
     * Each constructor sets exactly one of the three host fields, so clicks and image loads go to
     * just that activity. This constructor and the next leave tag at 0.
     */
    public SelectAdapter(GoodsDetailsActivity activity, SparseArray<CartItem> dataList) {
        this.mActivity = activity;
        this.dataList = dataList;
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    public SelectAdapter(ShopDetailsActivity activity, SparseArray<CartItem> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    public SelectAdapter(SubmitOrderActivity activity, List<CartItem> dataList) {
        this.submitOrderActivity = activity;
        this.cartItemList = dataList;
        this.tag = 1;
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the view itself while the parent's layout
        // params are still applied.
        View view = mInflater.inflate(R.layout.item_cart_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectAdapter.ViewHolder holder, int position) {
        CartItem item = null;
        // If the selected collection is null or empty, item stays null and the toString call below
        // throws NullPointerException. getItemCount returns 0 in those cases, so RecyclerView does
        // not normally ask for a bind.
        if (tag == 0 && dataList != null && dataList.size() > 0) {
            item = dataList.valueAt(position);
        }
        if (tag == 1 && cartItemList != null && cartItemList.size() > 0) {
            item = cartItemList.get(position);
        }
        LogUtil.d("item = " + item.toString());
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        // The count comes from the same collection that onBindViewHolder reads for the current
        // tag, which keeps the bound positions in range.
        if (tag == 1) {
            return cartItemList == null ? 0 : cartItemList.size();
        }
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Non-static so that the click handler and bindData can read the adapter's host fields. item
     * holds the cart item from the last bind, so a click acts on the row's current item.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CartItem item;
        private TextView tvGoodsName;//商品标题
        private TextView tvPrice;//商品单价
        private TextView tvAddNum;//商品数量
        private ImageButton ibReduce;//减号
        private ImageButton ibAdd;//加号
        private ImageView ivGoodsImg;//商品图片

        public ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvAddNum = itemView.findViewById(R.id.tv_add_num);
            ibReduce = itemView.findViewById(R.id.ib_reduce);
            ibAdd = itemView.findViewById(R.id.ib_add);
            ivGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            ibAdd.setOnClickListener(this);
            ibReduce.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The three null checks are separate ifs, but only one host is ever set, so only one
            // call fires; both buttons pass true as the second argument.
            switch (v.getId()) {
                case R.id.ib_add:
                    if (activity != null)
                        activity.add(item, true);
                    if (mActivity != null)
                        mActivity.add(item, true);
                    if (submitOrderActivity != null)
                        submitOrderActivity.add(item, true);
                    break;
                case R.id.ib_reduce:
                    if (activity != null)
                        activity.minus(item, true);
                    if (mActivity != null)
                        mActivity.minus(item, true);
                    if (submitOrderActivity != null)
                        submitOrderActivity.minus(item, true);
                    break;
            }
        }

        public void bindData(CartItem item) {
            this.item = item;
            tvGoodsName.setText(item.getGoodsName());
            // ROUND_DOWN truncates, so a price of 9.999 shows as "¥ 9.99".
            tvPrice.setText("¥ " + item.getPrice().setScale(2, BigDecimal.ROUND_DOWN));
            tvAddNum.setText(String.valueOf(item.getCount()));
            // Glide is started with the host activity, so the request follows that activity's
            // lifecycle.
            if (activity != null) {
                Glide.with(activity).load(item.getGoodsImgUrl()).error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivGoodsImg);
            }
            if (mActivity != null) {
                Glide.with(mActivity).load(item.getGoodsImgUrl()).error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivGoodsImg);
            }
            if (submitOrderActivity != null) {
                Glide.with(submitOrderActivity).load(item.getGoodsImgUrl()).error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivGoodsImg);
            }

        }
    }

}
