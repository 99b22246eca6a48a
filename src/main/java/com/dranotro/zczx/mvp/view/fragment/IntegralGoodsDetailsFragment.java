/*
 * Shows the details of one points-exchange goods item passed in the host activity's intent under
 * "integralGoods". After the view is created, it injects the presenter through a Dagger component
 * built from the host IntegralGoodsDetailsActivity, makes the banner square at screen width and
 * asks the presenter for details by goods id. getIntegralGoodsDetailsSuccess then fills the text
 * rows, the banner, a description image downloaded through Glide and scaled to screen width, and
 * an SkuBean of attribute keys and SKU groups. The goods, skuBean and selectSkuDialog fields are
 * shared between that callback and the click handler, which builds the SKU dialog once from
 * whatever has arrived by the first click.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerIntegralGoodsDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralGoodsDetailsActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralAttributeKey;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsDetails;
import com.dranotro.zczx.mvp.model.net.IntegralSkuGroup;
import com.dranotro.zczx.mvp.model.net.SkuBean;
import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.ChoiceParameterDialog;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.SelectSkuDialog;
import com.dranotro.zczx.utils.BitmapUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.ScreenUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;

/**
 * 积分商品详情
 */
public class IntegralGoodsDetailsFragment extends BaseFragment {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.details_banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_choose_specification)
    RelativeLayout llChooseSpecification;
    @BindView(R.id.tv_goods_description)
    TextView tvGoodsDescription;
    @BindView(R.id.iv_goods_description)
    SubsamplingScaleImageView ivGoodsDescription;
    @BindView(R.id.go_exchange)
    Button goExchange;

    /**
     * Set by the Dagger inject call in onViewCreated and null before it.
     */
    @Inject
    IntegralGoodsDetailsActivityPresenter presenter;
    /**
     * Screen width in pixels, 0 until first read; the image scaling divides by it, so
     * onViewCreated, setBanner and setImageDetails fill it before use.
     */
    private int screenWidth = 0;
    /**
     * Built only in the success callback and only when the goods has attribute keys; it stays null
     * for goods without specifications, which the click handler treats as the no-SKU case.
     */
    private SkuBean skuBean;
    private ChoiceParameterDialog choiceParameterDialog;
    /**
     * Created on the first qualifying click and not rebuilt afterwards, so goods or SKU data
     * arriving later is not passed through its constructor again.
     */
    private SelectSkuDialog selectSkuDialog;
    private IntegralGoods goods;
    private Intent intent;
    private List<String> banners ;
    /**
     * Last decoded image, written both by the Glide callback and by the getBitmap worker thread.
     */
    private Bitmap bitmap ;
    private List<IntegralAttributeKey> integralAttributeKeys;
    private List<IntegralSkuGroup> integralSkuGroups;



    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_goods_details;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the context later passed to BitmapUtil.upImageSize.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), null);
        // Views are bound here so that onViewCreated and the later callbacks can use the @BindView
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must run before the presenter call below. The cast requires the fragment to be hosted by
        // IntegralGoodsDetailsActivity; any other host throws ClassCastException.
        DaggerIntegralGoodsDetailsActivityComponent.builder().integralGoodsDetailsActivityMoudle(new IntegralGoodsDetailsActivityMoudle((IntegralGoodsDetailsActivity)getActivity())).build().inject(this);

        toolbarTitle.setText("商品详情");
        screenWidth = ScreenUtils.getScreenWidth(getActivity());
        /**
         * banner宽高都设为屏幕宽度
         */
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Width and height both take screenWidth, so a 720-pixel screen gives a 720x720 banner.
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        LogUtil.d("width = " + layoutParams.height +"height = " + layoutParams.height);
        banner.setLayoutParams(layoutParams);


        /**
         * 获取商品信息
         */
        goods = (IntegralGoods) mActivity.getIntent().getSerializableExtra("integralGoods");
        // When the extra is missing, no request is made and the screen keeps its layout defaults.
        if (goods !=null){
            //这里要获取商品展示详情的接口
            try {
                // Any exception from starting the request is printed and swallowed, leaving the
                // screen unfilled.
                presenter.getIntegralGoodsDetails(goods.getId()) ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each text row is filled only when its source string is present, so missing values leave
     * whatever the layout shows; the goods passed in comes from the details response.
     */
    private void setData(IntegralGoods goods) {

        if (StringUtils.isNotNull(goods.getGoods_name())){
            tvTitle.setText(goods.getGoods_name());
        }

        if (StringUtils.isNotNull(goods.getCount())){
            tvCount.setText("仅限:   " + goods.getCount() + "份");
        }

        if (StringUtils.isNotNull(goods.getPostage())){
            LogUtil.d("邮费 = " +goods.getPostage());
            // Postage is compared as a number: "0" or "-1" shows free shipping, while "8.5" is
            // shown as the raw string. A non-numeric value makes Double.valueOf throw
            // NumberFormatException.
            Double postage = Double.valueOf(goods.getPostage());
            if (postage <= 0){
                tvPostage.setText("邮费: 包邮");
            }else{
                tvPostage.setText("邮费:   ¥ " + goods.getPostage()+ "  元");
            }

        }

        if (StringUtils.isNotNull(goods.getPay_points())){
            tvPoint.setText(goods.getPay_points() + "积分");
        }

        if (StringUtils.isNotNull(goods.getPrice())){
            tvPrice.setText("原价:   " + goods.getPrice() + "元");
            // setFlags replaces every paint flag, including anti-aliasing, which is why the next
            // line turns anti-aliasing back on.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.getPaint().setAntiAlias(true);
        }else{
            // INVISIBLE rather than GONE keeps the price row's space in the layout.
            tvPrice.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotNull(goods.getRemark())){
            tvGoodsDescription.setText(goods.getRemark());
        }
    }



    /**
     * One handler serves the three bound views. The specification row and the exchange button run
     * the same dialog logic, except that only the row's branch catches exceptions.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_choose_specification,R.id.go_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.ll_choose_specification:
                /**
                 * 弹出选择规格的Dialog
                 */
                try {
                    LogUtil.d(String.valueOf(skuBean));
                    // The first qualifying click only constructs the dialog and does not call
                    // show(); show() runs on later clicks. With goods loaded and no skuBean, the
                    // dialog gets null SKU data. With a skuBean, both keys and groups are needed,
                    // so a skuBean holding keys but no groups creates nothing and the next click
                    // tries again. Without goods, nothing happens.
                    if (selectSkuDialog == null){
                        if (goods != null && skuBean == null){
                            selectSkuDialog = new SelectSkuDialog((IntegralGoodsDetailsActivity) getActivity(), null,goods);
                        }else if (goods != null && skuBean != null && skuBean.getIntegralAttributeKeys() !=null && skuBean.getIntegralSkuGroups() !=null){
                            selectSkuDialog = new SelectSkuDialog((IntegralGoodsDetailsActivity) getActivity(), skuBean,goods);
                        }

                    }else{
                        selectSkuDialog.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.go_exchange:

                // Same creation and show rules as the specification row, without the surrounding
                // try/catch.
                if (selectSkuDialog == null){
                    if (goods != null && skuBean == null){
                        selectSkuDialog = new SelectSkuDialog((IntegralGoodsDetailsActivity) getActivity(), null,goods);
                    }else if (goods != null && skuBean != null && skuBean.getIntegralAttributeKeys() !=null && skuBean.getIntegralSkuGroups() !=null){
                        selectSkuDialog = new SelectSkuDialog((IntegralGoodsDetailsActivity) getActivity(), skuBean,goods);
                    }

                }else{
                    selectSkuDialog.show();
                }

                break;
        }
    }


    /**
     * Reads the whole stream as one UTF-8 string, because the \\A delimiter matches only at the
     * start of input, so next() returns everything. It returns null for an empty stream; an
     * IOException from closing is printed and the text already read is still returned.
     */
    private static String convertStreamToString(InputStream is) {

        String total = null;
        Scanner s = null;
        try {
            s = new Scanner(is, "UTF-8").useDelimiter("\\A");

            if (s.hasNext()) {
                total = s.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Configures and starts the banner with the given image URLs, loaded through
     * HomeFragment.GlideImageLoader, and reapplies the square sizing with a freshly read screen
     * width.
     */
    private void setBanner(List<String> banners) {
        if (banner != null){
            screenWidth = ScreenUtils.getScreenWidth(getActivity());

            /**
             * banner宽高都设为屏幕宽度
             */
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = screenWidth;
            LogUtil.d("width = " + layoutParams.height +"height = " + layoutParams.height);
            banner.setLayoutParams(layoutParams);
        }

        //设置图片加载器
        banner.setImageLoader(new HomeFragment.GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(banners);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * 获取积分商品详情成功
     * @param integralGoodsDetails
     */
    public void getIntegralGoodsDetailsSuccess(IntegralGoodsDetails integralGoodsDetails) {
        if (integralGoodsDetails != null){
            LogUtil.d(integralGoodsDetails.toString());
            //设置商品信息
            if (integralGoodsDetails.getGoods() != null){
                // The response's goods replaces the one from the intent, so clicks made after this
                // point pass the response object to a newly built dialog.
                goods = integralGoodsDetails.getGoods();
                // A goods without its own file path takes the first banner image; for example,
                // parentPath [a.jpg, b.jpg] gives a.jpg.
                if (StringUtils.isNull(goods.getFile_path()) && integralGoodsDetails.getParentPath()!= null && integralGoodsDetails.getParentPath().size() > 0){
                    goods.setFile_path(integralGoodsDetails.getParentPath().get(0));
                }
                LogUtil.d("goods = " + goods.toString());
                setData(goods);
            }
            //设置商品展示图
            if (integralGoodsDetails.getParentPath() != null && integralGoodsDetails.getParentPath().size() > 0){
                // The paths are copied into a new list held in banners before being handed to the
                // banner.
                banners = new ArrayList<>() ;
                banners.addAll(integralGoodsDetails.getParentPath());
                setBanner(banners);
            }

            //设置介绍图
            if (StringUtils.isNotNull(integralGoodsDetails.getSunPath())){
                setImageDetails(integralGoodsDetails.getSunPath());
            }
            //设置规格
            if (integralGoodsDetails.getIntegralAttributeKeys() != null && integralGoodsDetails.getIntegralAttributeKeys().size() > 0){
                llChooseSpecification.setVisibility(View.VISIBLE);
                integralAttributeKeys = integralGoodsDetails.getIntegralAttributeKeys();
                // An existing skuBean is reused, so a second response overwrites its keys. Groups
                // are set only when non-empty, so an older group list survives a response without
                // groups.
                if (skuBean == null){
                    skuBean = new SkuBean();
                }
                skuBean.setIntegralAttributeKeys(integralAttributeKeys);
                if (integralGoodsDetails.getIntegralSkuGroups() != null && integralGoodsDetails.getIntegralSkuGroups().size() > 0){
                    LogUtil.d(integralGoodsDetails.getIntegralSkuGroups().toString());
                    integralSkuGroups = integralGoodsDetails.getIntegralSkuGroups() ;
                    skuBean.setIntegralSkuGroups(integralSkuGroups);
                }
            }else{
                // Goods without attribute keys hide the specification row, and skuBean is left as
                // it was.
                llChooseSpecification.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置商品详情图
     * @param sunPath
     */
    private void setImageDetails(String sunPath) {


        // screenWidth is the divisor in the scaling below, so it is read here if still 0.
        if (screenWidth == 0){
            screenWidth = ScreenUtils.getScreenWidth(getActivity());
        }

        // downloadOnly makes Glide fetch the image into a cache file instead of decoding it, and
        // the callback below decodes the file itself.
        Glide.with(this).load(sunPath).downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(ivGoodsDescription) {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                if (resource != null){
                    LogUtil.d("resource.getPath() = " + resource.getPath());
                    try {
                        // Decoding a very tall image whole can exhaust memory. OutOfMemoryError is
                        // caught, and the file is then handed to the view by URI instead.
                        bitmap = BitmapFactory.decodeFile(resource.getPath());
                    }catch(OutOfMemoryError e){
                        e.printStackTrace();
                        bitmap = null ;
                    }

                    if (bitmap !=null){
                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        LogUtil.d("imageWidth = " + imageWidth + "imageHeight = " +imageHeight);
                        // h is the shrink factor from image width to screen width; for example, a
                        // 1080x3000 image on a 720-pixel screen gives h = 1.5 and height = 2000,
                        // which keeps the aspect ratio. The int cast drops any fraction.
                        float h = (float) imageWidth * 1.0f / (screenWidth * 1.0f) ;
                        int height = (int) (imageHeight * 1.0 / h);
                        LogUtil.d("height = " + height +"screenWidth = " + screenWidth);
                        ViewGroup.LayoutParams layoutParams = ivGoodsDescription.getLayoutParams();
                        layoutParams.width = screenWidth ;
                        layoutParams.height = height;
                        // The decoded bitmap is passed to BitmapUtil.upImageSize with the target
                        // width and height, and the result replaces the field.
                        bitmap =BitmapUtil.upImageSize(mContext, bitmap, screenWidth, height);
                        LogUtil.d("newBitmap 高 = " + bitmap.getHeight()+"宽 = " + bitmap.getWidth());
                        if (bitmap != null){
                            ivGoodsDescription.setImage(ImageSource.bitmap(bitmap));
                        }else{
                            // Fallback: the view loads the downloaded file by URI and decodes it
                            // itself.
                            ivGoodsDescription.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        }
                    }else{
                        ivGoodsDescription.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }

                }
            }


        });


    }



    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs this fragment. Message 1 carries a Bitmap from getBitmap and is scaled to
     * screen width the same way as in setImageDetails.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what)
            {
                case 1:
                    Bitmap bitmap = (Bitmap) msg.obj ;
                    if (bitmap != null){
                        int imageWidth = bitmap.getWidth() ;
                        int imageHeight = bitmap.getHeight();
                        LogUtil.d("imageWidth = " + imageWidth + "imageHeight = " +imageHeight);
                        LogUtil.d("bitmap.getConfig() = " +bitmap.getConfig().toString());
                        float h = (float)imageWidth * 1.0f / (screenWidth * 1.0f) ;
                        int height = (int) (imageHeight * 1.0 / h);
                        LogUtil.d("height = " + height +"screenWidth = " + screenWidth);
                        ViewGroup.LayoutParams layoutParams = ivGoodsDescription.getLayoutParams();
                        layoutParams.width = screenWidth ;
                        layoutParams.height = height;
                        Bitmap newBitmap = BitmapUtil.upImageSize(mContext, bitmap, screenWidth, height);
                        LogUtil.d("newBitmap 高 = " + newBitmap.getHeight()+"宽 = " + newBitmap.getWidth());
                        if (newBitmap != null){
                            ivGoodsDescription.setImage(ImageSource.bitmap(newBitmap));
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Downloads and decodes the image at url on a new thread, then posts the Bitmap to handler as
     * message 1 so the view is updated on the handler's thread. A malformed URL or an IO error is
     * printed and no message is sent. A stream that fails to decode sends a null Bitmap, which the
     * handler ignores.
     */
    public void getBitmap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                URL iconUrl = null;
                HttpURLConnection conn = null;
                try {
                    iconUrl = new URL(url);
                    conn = (HttpURLConnection)
                            iconUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    in = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    //結束讀取數據後,發送message
                    Message msg = handler.obtainMessage();
                    msg.obj = bitmap;
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block releases the stream and connection when an exception skips
                    // the earlier close.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 获取失败
     * @param message
     */
    public void getIntegralGoodsDetailsFail(String message) {
        // Shows the given failure message as a short toast.
        ToastUtils.showShort(message);
    }

    /**
     * 错误
     * @param error
     */
    @Override
    public void onError(String error) {

    }
    /**
     * onFailure and onNoPass, like onError above, are empty, so these reports leave the screen
     * unchanged and show no message.
     */
    @Override
    public void onFailure(String message) {

    }
    @Override
    public void onNoPass(String message) {

    }
}
