/*
 * Builds a goods-management action sheet that runs in two modes chosen by type. Type 0 expects the
 * host to be a DiscountManageActivity. In that mode it hides the two row icons, relabels the rows,
 * and calls addDiscount with 0 or 1. Any other type expects a GoodsManageActivity, and its rows
 * modify the given goods or take it down by id. A third row and its divider appear only when goods
 * is non-null and getzSave() returns 0; that row calls shelvesGoods. None of the handlers dismiss
 * the dialog.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;
import com.dranotro.zczx.utils.LogUtil;

public class GoodsDialog extends Dialog {
    private ImageView ivChange;
    private TextView tvChange;
    private ImageView ivDelete;
    private TextView tvDelete;
    private LinearLayout llChangeGoods;
    private LinearLayout llSoldOutGoods;
    private int layoutId;
    private GoodsManageActivity mActivity;
    private DiscountManageActivity discountManageActivity;
    private int type=1;
    private View shelvesGoodsLine;
    private LinearLayout llShelvesGoods;
    private Goods goods;

    /**
     * Only one of the two activity fields is assigned, depending on type; the cast throws
     * ClassCastException if the activity is not the class that type expects.
     */
    public GoodsDialog(BaseActivity activity, int type, @LayoutRes int layoutId, Goods goods) {
        super(activity, R.style.MyDialog);
        this.layoutId = layoutId;
        this.type = type;
        LogUtil.d("type = "+type);
        if (type==0){
            discountManageActivity = (DiscountManageActivity) activity;
        }else {
            mActivity = (GoodsManageActivity) activity;
        }
        this.goods = goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCancelable(true);
        initView();
    }

    private void initView() {
        llChangeGoods = findViewById(R.id.ll_change_goods);
        llSoldOutGoods = findViewById(R.id.ll_sold_out_goods);
        ivChange = findViewById(R.id.iv_change);
        tvChange = findViewById(R.id.tv_change);
        ivDelete = findViewById(R.id.iv_delete);
        tvDelete = findViewById(R.id.tv_delete);
        shelvesGoodsLine= findViewById(R.id.shelves_Goods_line);
        llShelvesGoods=(LinearLayout) findViewById(R.id.ll_shelves_goods);

        // Type 0 hides both row icons; any other type shows them, so the icons follow the mode and
        // not the layout's defaults.
        if (type==0){
            ivChange.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            tvChange.setText("新增打折折扣");
            tvDelete.setText("新增固定金额折扣");
        }else {
            ivChange.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            tvChange.setText("修改该商品");
            tvDelete.setText("下架该商品");
        }

        // For example, goods with zSave 0 shows the row and divider, while zSave 1 or a null goods
        // hides both and leaves the row without a listener.
        if (goods!=null&&goods.getzSave()==0){
            shelvesGoodsLine.setVisibility(View.VISIBLE);
            llShelvesGoods.setVisibility(View.VISIBLE);
            llShelvesGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // shelvesGoods goes through mActivity, the field assigned only when type is
                    // not 0.
                    mActivity.shelvesGoods(goods);
                }
            });
        }else {
            shelvesGoodsLine.setVisibility(View.GONE);
            llShelvesGoods.setVisibility(View.GONE);
        }
        llChangeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 0 this row passes 0 to addDiscount and the other row passes 1; in the
                // goods mode both rows do nothing while goods is null.
                if (type==0){
                    LogUtil.d("新增打折折扣");
                    discountManageActivity.addDiscount(0);
                }else {
                    LogUtil.d("修改该商品");
                    if (goods != null){
                        mActivity.modifyGoodsInfo(goods);
                    }
                }

            }
        });

        llSoldOutGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==0){
                    LogUtil.d("新增固定金额折扣");
                    discountManageActivity.addDiscount(1);
                }else {
                    LogUtil.d("下架该商品");
                    if (goods != null){
                        // Only the goods id is passed here, whereas modifyGoodsInfo receives the
                        // whole Goods object.
                        mActivity.soldOutGoods(goods.getId());
                    }
                }

            }
        });
    }
}
