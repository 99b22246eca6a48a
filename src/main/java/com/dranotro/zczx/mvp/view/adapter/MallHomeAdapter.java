/*
 * Binds points-mall goods into a two-column grid of square image cards, with an optional header in
 * the first position. onAttachedToRecyclerView installs a span lookup on a GridLayoutManager so
 * that, when headView is set, position 0 spans both columns. convert skips that same position and,
 * for every other row, sizes the image as a square cell, loads it through Glide and fills the
 * title and points text. The static bitmap helpers decode a resource in two passes, first reading
 * only its bounds and then decoding at a reduced sample size.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.ScreenUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

public class MallHomeAdapter extends BaseQuickAdapter<IntegralGoods,BaseViewHolder> {

    private LayoutInflater mInflater;
    private BaseActivity activity;

    public MallHomeAdapter(@Nullable List<IntegralGoods> data) {
        super(data);
    }

    public MallHomeAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public MallHomeAdapter(int layoutResId, @Nullable List<IntegralGoods> data) {
        super(layoutResId, data);
    }

    /**
     * Only this constructor and the header constructor set activity, which convert passes to
     * ScreenUtils to measure the screen width.
     */
    public MallHomeAdapter(BaseActivity activity, int layoutResId, @Nullable List<IntegralGoods> data)  {
        super(layoutResId, data);
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }


    /**
     * Matches position 0 whether or not headView is set; callers pair it with a headView check, as
     * the span lookup does.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }
    private View headView;

    /**
     * headView is kept only as a flag here: when non-null, the span lookup widens position 0 and
     * convert leaves it unbound.
     */
    public MallHomeAdapter(PointsMallActivity activity, View headView, int layoutResId, @Nullable List<IntegralGoods> data)  {
        super(layoutResId, data);
        this.headView = headView;
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 有headview时，header占两列
                    if(headView != null && isHeader(position)) {
                        // 2 equals spanCount, so the header fills a whole row.
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }
    private TextView tvTitle;
    private TextView tvPoint,tvExchange;
    private ImageView ivGoodsImg;
    private int leftRight = 3;
    private int topBotto = 3;
    private int spanCount = 2;
    private int screenWidth;
    private CardView cardView;

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoods item) {
        try {
            if (headView != null) {
                // The adapter position comes from the holder because convert receives only the
                // item; with a header, position 0 is the header slot.
                int position = helper.getAdapterPosition();
                LogUtil.d("position = "+position);
                // 位置0是headview，不绑定商品数据
                if (position == 0)
                    return;
            }
            ivGoodsImg = helper.getView(R.id.iv_goods_img);
            screenWidth = ScreenUtils.getScreenWidth(activity);
            // Three gaps surround two columns, and each cell gets half of what remains. For a
            // 1080-pixel screen, (1080 - 3*3) / 2 = 535 after integer division, so the image is
            // made 535 by 535.
            int itemWidth = (screenWidth - leftRight * (spanCount + 1))/spanCount;
            ViewGroup.LayoutParams layoutParams = ivGoodsImg.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            LogUtil.d("商品列表的图片大小为="+itemWidth);
            ivGoodsImg.setLayoutParams(layoutParams);
            cardView = helper.getView(R.id.cardview);

            // A failed load shows default_shop_logo; ALL caches both the source and the resized
            // image on disk, and the image fades in over 200 ms.
            Glide.with(mContext).load(item.getFile_path())
                    .error(R.drawable.default_shop_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(ivGoodsImg);

            tvTitle = helper.getView(R.id.tv_goods_title);
            // Empty text is set explicitly so a recycled card does not keep the previous goods
            // name; the points text gets the same treatment.
            if (StringUtils.isNotNull(item.getGoods_name())){
                tvTitle.setText(item.getGoods_name());
            } else {
                tvTitle.setText("");
            }
            tvPoint = helper.getView(R.id.tv_point);
            if (StringUtils.isNotNull(item.getPay_points())){
                tvPoint.setText(item.getPay_points() + "积分");
            } else {
                tvPoint.setText("");
            }

            tvExchange = helper.getView(R.id.tv_action_exchange);
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, leaving the card partly
            // filled instead of stopping the list.
            e.printStackTrace();
        }



    }

    /**
     * The first decode, with inJustDecodeBounds set, fills outWidth and outHeight without
     * allocating pixels, so the sample size can be chosen before the real decode.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // 调用下面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {

        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Stays 1, meaning no downsampling, when the image already fits within the requested size.
        int inSampleSize = 1;
        // 计算出实际宽高和目标宽高的比率
        if(height > reqHeight || width > reqWidth){
            // For an 800x1000 image and a 200x200 target, heightRatio = round(5.0) = 5 and
            // widthRatio = round(4.0) = 4. The smaller value, 4, is returned, and the decode
            // yields about 200x250.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            /*
            最终返回的应该是宽高中最小的比例，这样才能保证采样之后的宽高始终大于目标宽高，即保证图片清晰度不变
             */

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }

        return inSampleSize;

    }

}
