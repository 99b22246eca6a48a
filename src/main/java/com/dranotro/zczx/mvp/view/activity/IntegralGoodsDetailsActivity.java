/*
 * Shows one product that can be redeemed with points. onCreate reads an IntegralGoods from the
 * intent extra "integralGoods" and asks the injected presenter for its details, which come back
 * through getIntegralGoodsDetailsSuccess or getIntegralGoodsDetailsFail. The success path fills
 * the text views, the square image banner and the specification row, and builds the SkuBean that
 * the specification and exchange clicks hand to SelectSkuDialog. The long description image is not
 * fetched at that point. Its path is stored, and the scroll listener set in onResume loads it
 * once, the first time its view becomes visible. The decoded bitmap is kept in a field and
 * recycled in onDestroy.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerIntegralGoodsDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralGoodsDetailsActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralAttributeKey;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsDetails;
import com.dranotro.zczx.mvp.model.net.IntegralSkuGroup;
import com.dranotro.zczx.mvp.model.net.SkuBean;
import com.dranotro.zczx.mvp.presenter.activity.IntegralGoodsDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.SelectSkuDialog;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;

/**
 * <p>描述：积分商品详情</p>
 */

public class IntegralGoodsDetailsActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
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
    @BindView(R.id.go_exchange)
    Button goExchange;
    /**
     * Set by the Dagger component in onCreate, which must happen before getIntegralGoodsDetails is
     * called on it.
     */
    @Inject
    IntegralGoodsDetailsActivityPresenter presenter;
    @BindView(R.id.iv_goods_description)
    SubsamplingScaleImageView ivGoodsDescription;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Copy of the response's parent paths, used as the banner images; it is rebuilt on each
     * successful response.
     */
    private List<String> banners;
    /**
     * Starts as the item from the intent, whose id is all the request needs, and is replaced by
     * the goods from the details response.
     */
    private IntegralGoods goods;
    /**
     * Created on the first specification or exchange click that meets the conditions in
     * onViewClicked, then reused on later clicks.
     */
    private SelectSkuDialog selectSkuDialog;
    private List<IntegralAttributeKey> integralAttributeKeys;
    private List<IntegralSkuGroup> integralSkuGroups;
    /**
     * Stays null when the response has no attribute keys, in which case the dialog is built with
     * null SKU data.
     */
    private SkuBean skuBean;
    /**
     * Zero until read from ScreenUtils; setImageDetails reads it again if it is still zero,
     * because the scaling divides by it.
     */
    private int screenWidth = 0;
    /**
     * sunPath holds the long description image path. isSuccess becomes true only when a non-empty
     * path arrives, and count stops the scroll listener from loading the image a second time.
     */
    private String sunPath;
    private Rect rect;
    private boolean isSuccess;
    private int count = 0;
    /**
     * Last bitmap shown in the description view, kept so that onDestroy can recycle it.
     */
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_goods_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection runs after binding and before the presenter is used below; the module is built
        // with this activity.
        DaggerIntegralGoodsDetailsActivityComponent.builder().integralGoodsDetailsActivityMoudle(new IntegralGoodsDetailsActivityMoudle(this)).build().inject(this);
        toolbarTitle.setText("商品详情");
        screenWidth = ScreenUtils.getScreenWidth(this);
        // Makes the banner a square as wide as the screen, for example 1080 × 1080 on a
        // 1080-pixel-wide screen, before any images arrive.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = params.height = screenWidth;
        LogUtil.d("width = " + params.height + "height = " + params.height);
        banner.setLayoutParams(params);
        goods = (IntegralGoods) getIntent().getSerializableExtra("integralGoods");
        // Without the extra no request is made and the views keep their layout defaults; an
        // exception while starting the request is only printed.
        if (goods != null) {
            try {
                presenter.getIntegralGoodsDetails(goods.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setOnScrollChangeListener exists only from API 23 on, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, replacing the earlier listener. count survives between
        // resumes, so the image is still loaded at most once.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                rect = new Rect();
                // getGlobalVisibleRect returns true when any part of the description view is on
                // screen. The load waits for that, for a non-empty path from the response, and for
                // no earlier load.
                if (ivGoodsDescription.getGlobalVisibleRect(rect) && isSuccess && count == 0) {
                    if (StringUtils.isNotNull(sunPath)) {
                        LogUtil.d("第一次可见加载长图");
                        setImageDetails(sunPath);
                        count++;
                    }
                }
            }
        });
    }

    /**
     * Copies product fields into the text views. An empty field leaves its view as laid out,
     * except postage and price, which have explicit fallbacks.
     */
    private void setData(IntegralGoods g) {
        if (StringUtils.isNotNull(g.getGoods_name())) {
            tvTitle.setText(g.getGoods_name());
        }
        if (StringUtils.isNotNull(g.getCount())) {
            tvCount.setText("仅限:   " + g.getCount() + "份");
        }
        if (StringUtils.isNotNull(g.getPostage())) {
            LogUtil.d("邮费 = " + g.getPostage());
            // Postage is parsed as a number. "0" or a negative value shows free shipping, "8.5"
            // shows the amount, and a missing postage also shows free shipping.
            Double postage = Double.valueOf(g.getPostage());
            if (postage <= 0) {
                tvPostage.setText("邮费: 包邮");
            } else {
                tvPostage.setText("邮费:   ¥ " + g.getPostage() + "  元");
            }
        } else {
            tvPostage.setText("邮费: 包邮");
        }
        if (StringUtils.isNotNull(g.getPay_points())) {
            tvPoint.setText(g.getPay_points() + "积分");
        }
        if (StringUtils.isNotNull(g.getPrice())) {
            tvPrice.setText("原价:   " + g.getPrice() + "元");
            // The original price is drawn struck through. Without a price the view is hidden but
            // keeps its space.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.getPaint().setAntiAlias(true);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isNotNull(g.getRemark())) {
            tvGoodsDescription.setText(g.getRemark());
        }


    }

    /**
     * The specification row and the exchange button lead to the same dialog. The click that
     * creates it shows it; later clicks show the stored instance again.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_choose_specification, R.id.go_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_choose_specification:
                // Any exception in this branch is printed, and the click does nothing further.
                try {
                    LogUtil.d(String.valueOf(skuBean));
                    if (selectSkuDialog == null) {
                        // Without a SkuBean the dialog gets null. With one, it is passed only when
                        // both keys and groups are set; otherwise no dialog is created, and the
                        // next click tries again.
                        if (goods != null && skuBean == null) {
                            selectSkuDialog = new SelectSkuDialog(this, null, goods);
                        } else if (goods != null && skuBean != null && skuBean.getIntegralAttributeKeys() != null && skuBean.getIntegralSkuGroups() != null) {
                            selectSkuDialog = new SelectSkuDialog(this, skuBean, goods);
                        }
                    }
                    if (selectSkuDialog != null) {
                        selectSkuDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.go_exchange:
                if (selectSkuDialog == null) {
                    if (goods != null && skuBean == null) {
                        selectSkuDialog = new SelectSkuDialog(this, null, goods);
                    } else if (goods != null && skuBean != null && skuBean.getIntegralAttributeKeys() != null && skuBean.getIntegralSkuGroups() != null) {
                        selectSkuDialog = new SelectSkuDialog(this, skuBean, goods);
                    }
                }
                if (selectSkuDialog != null) {
                    selectSkuDialog.show();
                }
                break;
        }
    }

    /**
     * Reads the whole stream as one string, since the \A delimiter matches only at the start of
     * the input and the first token is therefore everything. An empty stream gives null. The
     * stream is closed when no exception occurs.
     */
    private static String convertStreamToString(InputStream is) {
        Scanner s = null;
        String t = null;
        try {
            s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (s.hasNext()) {
                t = s.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return t;
    }


    /**
     * Sizes the banner as a screen-wide square again, then sets the loader, style, animation and a
     * 6000 ms autoplay interval. The image list is set before start is called.
     */
    private void setBanner(List<String> banners) {
        if (banner != null) {
            screenWidth = ScreenUtils.getScreenWidth(this);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.width = params.height = screenWidth;
            LogUtil.d("width = " + params.height + "height = " + params.height);
            banner.setLayoutParams(params);
        }
        banner.setImageLoader(new HomeFragment.GlideImageLoader());
        banner.setBannerStyle(1);//banner风格
        banner.setBannerAnimation(Transformer.DepthPage);//banner动画效果
        banner.isAutoPlay(true);//自动轮播
        banner.setDelayTime(6000);//间隔时间
        banner.setIndicatorGravity(6);//指示器位置
        banner.setImages(banners);
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * Handles the details response in this order: goods and text, then banner, then the long-image
     * path, then SKU data. A null response changes nothing.
     */
    public void getIntegralGoodsDetailsSuccess(IntegralGoodsDetails integralGoodsDetails) {
        if (integralGoodsDetails != null) {
            LogUtil.d(integralGoodsDetails.toString());
            if (integralGoodsDetails.getGoods() != null) {
                goods = integralGoodsDetails.getGoods();
                // When the goods carry no file path, the first parent path is copied into it, so
                // the goods later passed to the dialog have one.
                if (StringUtils.isNull(goods.getFile_path())) {
                    if (integralGoodsDetails.getParentPath() != null && integralGoodsDetails.getParentPath().size() > 0) {
                        goods.setFile_path(integralGoodsDetails.getParentPath().get(0));
                    }
                }
                LogUtil.d("goods = " + goods.toString());
                setData(goods);
            }
            if (integralGoodsDetails.getParentPath() != null && integralGoodsDetails.getParentPath().size() > 0) {
                banners = new ArrayList<>();
                banners.addAll(integralGoodsDetails.getParentPath());
                setBanner(banners);
            }
            // Only a non-empty path enables the delayed load in the scroll listener; the image is
            // not fetched here.
            if (StringUtils.isNotNull(integralGoodsDetails.getSunPath())) {
                isSuccess = true;
                sunPath = integralGoodsDetails.getSunPath();
            }
            // Attribute keys decide whether the specification row is shown. SKU groups are
            // attached only when keys exist and the group list is non-empty, so a SkuBean with
            // keys but no groups leads to no dialog on click.
            if (integralGoodsDetails.getIntegralAttributeKeys() != null && integralGoodsDetails.getIntegralAttributeKeys().size() > 0) {
                llChooseSpecification.setVisibility(View.VISIBLE);
                integralAttributeKeys = integralGoodsDetails.getIntegralAttributeKeys();
                if (skuBean == null) {
                    skuBean = new SkuBean();
                }
                skuBean.setIntegralAttributeKeys(integralAttributeKeys);
                if (integralGoodsDetails.getIntegralSkuGroups() != null && integralGoodsDetails.getIntegralSkuGroups().size() > 0) {
                    LogUtil.d(integralGoodsDetails.getIntegralSkuGroups().toString());
                    integralSkuGroups = integralGoodsDetails.getIntegralSkuGroups();
                    skuBean.setIntegralSkuGroups(integralSkuGroups);
                }
            } else {
                llChooseSpecification.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Downloads the image to a file with Glide, then shows it in the subsampling view, scaled to
     * the screen width. If decoding throws OutOfMemoryError or returns null, the file is shown by
     * URI instead, and the view decodes it in tiles.
     */
    private void setImageDetails(String sunPath) {
        // Multiplying by 1.0 changes no value but makes the divisions below use floating point.
        final double sc = 1.0;
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(this);
        }
        Glide.with(this).load(sunPath)
                .downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(ivGoodsDescription) {

                    @Override
                    public void onResourceReady(final File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource != null) {
                            LogUtil.d("resource.getPath() = " + resource.getPath());
                            try {
                                bitmap = BitmapFactory.decodeFile(resource.getPath());
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                int imageWidth = bitmap.getWidth();
                                int imageHeight = bitmap.getHeight();
                                LogUtil.d("imageWidth = " + imageWidth + "imageHeight = " + imageHeight);
                                // scale the long image to the screen width, keeping its aspect ratio
                                float imageSc = (float) (imageWidth * sc / (screenWidth * sc));
                                // Example: a 540 × 2000 image on a 1080-wide screen gives imageSc
                                // 0.5 and height 4000, so the view becomes 1080 × 4000.
                                int height = (int) (imageHeight * sc / (imageSc * sc));
                                LogUtil.d("height = " + height + "screenWidth = " + screenWidth);
                                // The view's layout params are changed in place to that size
                                // before the image is set.
                                ViewGroup.LayoutParams layoutParams = ivGoodsDescription.getLayoutParams();
                                layoutParams.width = screenWidth;
                                layoutParams.height = height;
                                // The bitmap field now holds the resized bitmap, which is the one
                                // onDestroy later recycles.
                                bitmap = BitmapUtil.upImageSize(mContext, bitmap, screenWidth, height);
                                if (bitmap != null) {
                                    LogUtil.d("newBitmap 高 = " + bitmap.getHeight() + "宽 = " + bitmap.getWidth());
                                    ivGoodsDescription.setImage(ImageSource.bitmap(bitmap));
                                } else {
                                    ivGoodsDescription.setImage(ImageSource.uri(Uri.fromFile(resource)));
                                }
                            } else {
                                ivGoodsDescription.setImage(ImageSource.uri(Uri.fromFile(resource)));
                            }
                        }
                    }

                });
    }

    /**
     * Shows the failure message as a short toast; no retry is made.
     */
    public void getIntegralGoodsDetailsFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy");
        // Recycles the last description bitmap and clears the field so its memory can be
        // reclaimed; nothing else is released here.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            System.gc();
        }
    }
}
