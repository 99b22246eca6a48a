/*
 * Binds each Goods into a list row through BaseQuickAdapter's convert. The picture is loaded with
 * Glide, and the name, description, price, sold-out label and discount text are filled in. When
 * type is 1, the add/reduce controls show the count that the hosting ShopDetailsActivity reports
 * for the item's id, and taps on them go to the base adapter's child-click listener. The view
 * fields are rewritten on every convert call, so between calls they, and getHelper, refer to the
 * last row bound.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.utils.GoodsAnimUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class GoodsManageAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {

    private LinearLayout llSoldOut;
    private BaseViewHolder helper=null;
    private ImageView goodsIcon;
    private TextView tvGoodsDescribe,tvAddNum;
    private Activity activity;
    private TextView tvSoldOut;
    private LinearLayout llAddReduce;
    private ImageButton reduceBtn,addBtn;
    /**
     * Display mode: 0 hides the add/reduce row and 1 shows it with the cart count. Any other value
     * leaves that row as the recycled view had it. The list-only constructor keeps the default of
     * 0.
     */
    private Integer type=0;
    private NumberFormat nf;
    public static int SELECTPOSITION;   //选择的那个位置

    public GoodsManageAdapter(@LayoutRes int layoutResId,int type) {
        super(layoutResId,null);
        this.type=type;
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
    }
    /**
     * Type 1 needs this constructor, because convert casts activity to ShopDetailsActivity to read
     * selected counts.
     */
    public GoodsManageAdapter(@LayoutRes int layoutResId,int type, Activity activity) {
        super(layoutResId,null);
        this.type=type;
        this.activity=activity;
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
    }

    public GoodsManageAdapter(@LayoutRes int layoutResId, @Nullable List<Goods> data) {
        super(layoutResId, data);
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        this.helper=helper;
        llAddReduce=(LinearLayout) helper.getView(R.id.ll_add_reduce);
        goodsIcon=(ImageView) helper.getView(R.id.iv_goods_icon);
        if(goodsIcon==null){
            LogUtil.d("goodsIcon为null");
        }
        Glide.with(mContext)
                .load(item.getPic())
                .error(R.drawable.default_shop_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(200)
                .into(goodsIcon);
        helper.setText(R.id.tv_goods_name,item.getGoodName());
        tvGoodsDescribe=(TextView) helper.getView(R.id.tv_goods_infromation);
        tvSoldOut=(TextView) helper.getView(R.id.tv_sold_out);
        tvGoodsDescribe.setText(item.getInfromation());

        // ROUND_DOWN truncates rather than rounds, e.g. 12.349 becomes "¥12.34", and a price of 5
        // becomes "¥5.00".
        helper.setText(R.id.tv_price,"¥"+item.getPrice().setScale(2, BigDecimal.ROUND_DOWN));
        // A getzSave() of 0 shows the sold-out label; any other value hides it, which also resets
        // a recycled row.
        if(item.getzSave()==0){
            tvSoldOut.setVisibility(View.VISIBLE);
        }else{
            tvSoldOut.setVisibility(View.GONE);
        }
        // The discount string is divided by ten for display, e.g. "85" gives "8.5折". Only a value
        // that passes StringUtils.isNotNull and parses above zero is shown; otherwise the text is
        // cleared so a recycled row keeps no old discount.
        if(StringUtils.isNotNull(item.getRealityDiscont())&&Double.valueOf(item.getRealityDiscont())>0){
            helper.setText(R.id.tv_discount,(Double.valueOf(item.getRealityDiscont())/10)+"折");
        }else{
            helper.setText(R.id.tv_discount,"");
        }
        if(type==0){
            if(llAddReduce!=null){
                llAddReduce.setVisibility(View.GONE);
            }
        }
        if(type==1){
            if(llAddReduce!=null){
                // The count is also stored on the item, so the Goods object matches what the
                // activity holds for this id.
                int cartNum=((ShopDetailsActivity)activity).getSelectedItemCountById(item.getId());
                item.setCartNum(cartNum);
                llAddReduce.setVisibility(View.VISIBLE);
                tvAddNum=(TextView) helper.getView(R.id.tv_add_num);
                addBtn=(ImageButton) helper.getView(R.id.ib_add);
                reduceBtn=(ImageButton) helper.getView(R.id.ib_reduce);
                // With a count below 1 only the add button stays visible; e.g. a count of 0 hides
                // the minus button and the number, while a count of 3 shows minus, "3" and plus.
                if(((ShopDetailsActivity)activity).getSelectedItemCountById(item.getId())<1){
                    reduceBtn.setVisibility(View.GONE);
                    tvAddNum.setVisibility(View.GONE);
                }else{
                    reduceBtn.setVisibility(View.VISIBLE);
                    tvAddNum.setVisibility(View.VISIBLE);
                }
                tvAddNum.setText(String.valueOf(cartNum));
                //添加对应的监听
                helper.addOnClickListener(R.id.ib_add);
                helper.addOnClickListener(R.id.ib_reduce);
            }

        }
    }

    /**
     * Returns the holder from the most recent convert call, or null before any row has been bound.
     */
    public BaseViewHolder getHelper() {
        return helper;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener{

        @Override
        public void onEndAnim() {
        }
    }
    /**
     * Builds a 500 ms set that spins the view twice around its center while sliding it in from two
     * view-widths to the right and fading it in.
     */
    private Animation getShowAnimation(){
        AnimationSet set = new AnimationSet(true);

        RotateAnimation rotate = new RotateAnimation(0,720, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        set.addAnimation(rotate);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);
        AlphaAnimation alpha = new AlphaAnimation(0,1);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }
    /**
     * The reverse of getShowAnimation: the same double spin while sliding two widths to the right
     * and fading out.
     */
    private Animation getHiddenAnimation(){
        AnimationSet set = new AnimationSet(true);

        RotateAnimation rotate = new RotateAnimation(0,720, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        set.addAnimation(rotate);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);
        AlphaAnimation alpha = new AlphaAnimation(1,0);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }
}
