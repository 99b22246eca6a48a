/*
 * Lists goods in a cart-style panel showing name, discount, a price computed by
 * DecimalUtil.multiply2 from unit price and cart count, and the count itself. A plus button
 * forwards the row's item to whichever detail activity built the adapter. The activity type is
 * detected only in the first constructor, so with the other constructors both references stay null
 * and the plus button has no effect. View fields are overwritten on every bind, so bindData writes
 * into the most recently bound row's views, not a chosen row.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.utils.DecimalUtil;

import java.util.List;

public class BottomAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    private TextView tvGoodsName;
    private TextView tvDiscount;
    private TextView tvPrice;
    private ImageButton ibReduce;
    private TextView tvAddNum;
    private ImageButton ibAdd;
    private GoodsDetailsActivity goodsDetailsActivity;
    private List<Goods> goodsList;
    private ShopDetailsActivity shopDetailsActivity;

    /**
     * Only a GoodsDetailsActivity or ShopDetailsActivity is kept; any other BaseActivity subclass
     * leaves both references null.
     */
    public BottomAdapter(BaseActivity baseActivity, @LayoutRes int layoutResId, @Nullable List<Goods> data) {
        super(layoutResId, data);
        if (baseActivity instanceof GoodsDetailsActivity) {
            this.goodsDetailsActivity = (GoodsDetailsActivity) baseActivity;
        }
        if (baseActivity instanceof ShopDetailsActivity) {
            this.shopDetailsActivity = (ShopDetailsActivity) baseActivity;
        }
        this.goodsList = data;
    }

    public BottomAdapter(@Nullable List<Goods> data) {
        super(data);
        this.goodsList = data;
    }

    /**
     * goodsList stays null with this constructor.
     */
    public BottomAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Goods item) {

        // A null holder or item skips the whole bind.
        if (helper == null || item == null) {
            return;
        }
        tvGoodsName = helper.getView(R.id.tv_goods_name);
        tvDiscount = helper.getView(R.id.tv_discount);
        tvPrice = helper.getView(R.id.tv_price);
        ibReduce = helper.getView(R.id.ib_reduce);
        tvAddNum = helper.getView(R.id.tv_add_num);
        ibAdd = helper.getView(R.id.ib_add);

        tvGoodsName.setText(item.getGoodName());
        tvDiscount.setText(item.getRealityDiscont());
        tvPrice.setText(DecimalUtil.multiply2(item.getPrice(), item.getCartNum(), 2));
        // Appending "" makes the count a String, so the CharSequence overload of setText runs
        // instead of the int overload, which treats its argument as a resource id.
        tvAddNum.setText(item.getCartNum() + "");

        ibReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A new listener replaces the last one on each bind, and it captures this row's final
        // item, so a tap adds the goods shown in that row; the goods-detail activity is checked
        // first.
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetailsActivity != null) {
                    goodsDetailsActivity.add(item, true);
                } else if (shopDetailsActivity != null) {
                    shopDetailsActivity.add(item, true);
                }

            }
        });

    }

    /**
     * Needs at least one earlier convert call, since the view fields are only assigned there.
     */
    public void bindData(Goods goods) {
        tvGoodsName.setText(goods.getGoodName());
        tvPrice.setText(DecimalUtil.multiply2(goods.getPrice(), goods.getCartNum(), 2));
        tvDiscount.setText(goods.getRealityDiscont());
        tvAddNum.setText(goods.getCartNum() + "");
    }
}
