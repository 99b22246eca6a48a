/*
 * Shows one shop's detail page and lets a logged-in member fill that shop's cart. The ShopsBean
 * passed in the Intent is required: onCreate asks the presenter for the shop detail, onSuccess
 * builds the goods adapter and header, and each page of goods also triggers a reload of the cart.
 * Cart changes (add, minus, clear) go to the presenter, and the fresh cart comes back through
 * getCartItemListSuccess, which rebuilds selectedList and cartItemList and redraws the bottom bar
 * in update. Paging relies on three shared fields, currentPage, isFirst and everyDataSize; the
 * request map is one shared instance that several methods overwrite. Two bottom popups, one for
 * route navigation and one for sharing, are inflated once in onCreate and shown on demand.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerShopDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopDetailsActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.AddressInfo;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.model.net.ShopsBeanh;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.ShopDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.BottomSheetPop;
import com.dranotro.zczx.mvp.view.adapter.GoodsManageAdapter;
import com.dranotro.zczx.mvp.view.adapter.SelectAdapter;
import com.dranotro.zczx.mvp.view.adapter.ShareGridAdapter;
import com.dranotro.zczx.mvp.view.adapter.ShopDetailPageGridViewAdapter;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.mvp.view.dialog.TelphoneDialog;
import com.dranotro.zczx.utils.BitmapUtil;
import com.dranotro.zczx.utils.GoodsAnimUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.dranotro.zczx.utils.WeChatShareUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 商铺详情页面
 *
 */
public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Shop detail returned by the presenter. When its header fields are filled they are shown in
     * preference to the same fields of shopInfo.
     */
    private ShopsBeanh shopsBean;
    /**
     * Default share text. mHandler replaces it with getZkList2().toString() when that list is
     * non-null.
     */
    private String description = "很喜欢这家店铺的东西,价格美丽,快来看看吧!";
    PageGridView gvCategory;
    RelativeLayout phone;
    TextView shopName;
    TextView shopType;
    TextView shopDistance;
    TextView shopAddress;
    ImageView shopImage;
    TextView tvNoData;
    TextView tvNoDataHint;
    private TextView tvDiscountTitle;
    private TextView tvGoodsTitle;
    /**
     * Injected in onCreate by the Dagger component before any presenter call is made.
     */
    @Inject
    ShopDetailsActivityPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.tv_to_payment)
    TextView tvToPayment;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_bank)
    ImageView ivShare;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.containerLayout)
    RelativeLayout containerLayout;
    private BottomSheetLayout bottomSheetLayout;
    private BottomSheetPop mBottomSheetPop;
    private View mapSheetView;
    private View sheetShareGrid;
    private Button mBaiduBtn;
    private Button mGaodeBtn;
    private Button mTencentBtn;
    private Button mCancel2Btn;
    private TextView tvCancel;
    private GridView gvSheet;
    private ShopDetailPageGridViewAdapter shopDetailPageGridViewAdapter;
    private View headview;
    /**
     * Phone number handed to TelphoneDialog when the header's phone row is clicked. It is filled
     * in initeViewdata and read only at click time.
     */
    private String tel = "";
    /**
     * Destination coordinates parsed in initeViewdata. The tencent_btn route and every
     * NavigationActivity fallback read their destination from here.
     */
    AddressInfo mInfo = new AddressInfo();
    private Intent intent = null;
    /**
     * Start (doubles) and end (doubles1) coordinates after gaoDeToBaidu, kept only long enough to
     * put them into the NavigationActivity Intent.
     */
    private double[] doubles;
    private double[] doubles1;
    private GoodsManageAdapter adapter;
    /**
     * Next page to request. It starts at 1, goes up by one only after a full page (pageSize items)
     * arrives, and refresh sets it back to 1.
     */
    private Integer currentPage = 1;
    private Integer pageSize = 10;
    /**
     * True until the first full page has been received. While it is true, an empty result adds the
     * footer view instead of only ending load-more.
     */
    private Boolean isFirst = true;
    private View footerView;
    /**
     * The shop passed by the calling screen. onCreate finishes the activity when it is missing, so
     * the rest of the class reads it without null checks.
     */
    private ShopsBean shopInfo;
    /**
     * Size of the most recent goods page. The load-more listener compares it with pageSize to
     * decide whether another page exists.
     */
    private Integer everyDataSize = 0;
    /**
     * Every goods item shown so far, in adapter order. Click positions from the adapter are used
     * directly as indexes here, so it must grow and clear together with the adapter data.
     */
    private List<Goods> list = new ArrayList<>();
    /**
     * Shop code copied from shopInfo in onSuccess. Until then it is empty, and a load-more request
     * with it empty makes the activity finish.
     */
    private String merCode = "";
    private List<Goods> goodsList = null;
    private List<ShopsBeanh.ZkListBean> shopsBeanZkList;
    private ImageView imageView;
    private Dialog dia = null;
    private ShareGridAdapter shareGridAdapter;
    private LocationBean locationBean;
    /**
     * Cart total recalculated by update on each cart reload. It is sent unchanged to generateOrder
     * at checkout.
     */
    private BigDecimal totalPrice = new BigDecimal(0);
    /**
     * Latest cart snapshot from the server. It is cleared and refilled in place by
     * getCartItemListSuccess and passed to SubmitOrderActivity after an order is generated.
     */
    private List<CartItem> cartItemList;
    /**
     * Taken from the first cart item that carries one, and assigned only while this field is still
     * empty. Checkout does nothing unless it is set.
     */
    private String discountCode = "";
    /**
     * One request map shared by add, minus, onRestart and getGoodsDataSuccess. add and minus clear
     * and refill it, so its contents belong to whichever request was built last.
     */
    private HashMap<String, Object> map;
    private View bottomSheet;
    private Handler handler;
    /**
     * Cart items keyed by goods id, holding the same CartItem objects as cartItemList. It is
     * refilled in place, so the SelectAdapter built from it in createBottomSheetView keeps seeing
     * current contents.
     */
    private SparseArray<CartItem> selectedList;
    private RecyclerView rvSelected;
    private SelectAdapter selectAdapter;
    private NumberFormat nf;
    /**
     * Destination coordinates kept as static fields and set alongside mInfo in initeViewdata. The
     * baidu_btn branch overwrites them with converted values; the routes read mInfo instead.
     */
    private static double LONGTITUDE_B;//终点精度
    private static double LATITUDE_B;//终点维度
    private WeChatShareUtil weChatShareUtil;
    /**
     * Thumbnail for the share message. It is either the bitmap loaded on the worker thread in
     * selectShareWay or the app logo as a fallback.
     */
    private Bitmap bm;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    bm = (Bitmap) msg.obj;
                    // When getZkList2 is non-null, its toString text replaces the default
                    // description for every later share.
                    if (shopInfo.getZkList2() != null) {
                        description = shopInfo.getZkList2().toString();
                    }
                    // A null bitmap means the image load produced nothing. The logo resource is
                    // decoded instead, so shareUrl always receives a bitmap.
                    if (bm != null) {
                        LogUtil.d(bm.toString());
                        LogUtil.d(shopInfo.toString());
                        weChatShareUtil.shareUrl("http://www.shop-portal.example/wx/shop.html?merCode=" + shopInfo.getMerCode(), shopInfo.getSogoName(), bm, description, msg.arg1);
                    } else {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                        weChatShareUtil.shareUrl("http://www.shop-portal.example/wx/shop.html?merCode=" + shopInfo.getMerCode(), shopInfo.getSogoName(), bm, description, msg.arg1);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        // Used by onCreate for setContentView; the layout must contain every view named in the
        // @BindView fields.
        return R.layout.activity_shopdetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, or the @BindView fields cannot
        // be found and stay null.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar_title.setText("商铺详情");
        // Bound to the main looper. setAnim uses it to remove the flying view 100 ms after its
        // animation ends.
        handler = new Handler(this.getMainLooper());
        //货币格式化
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);//保留两位小数
        DaggerShopDetailsActivityComponent.builder().shopDetailsActivityMoudle(new ShopDetailsActivityMoudle(this)).build().inject(this);
        // Both popup views are inflated once here. goToNavigation and showSelectShareDiolog reuse
        // them on every show.
        initPopuWindow();
        initSharePopuWindow();
        // Without the ShopsBean extra, the activity finishes at once instead of calling the
        // presenter.
        shopInfo = (ShopsBean) getIntent().getSerializableExtra("ShopsBean");
        if (shopInfo != null) {
            ivShare.setImageResource(R.drawable.share_icon);
            ivShare.setVisibility(View.VISIBLE);
            LogUtil.d(shopInfo.toString());
            // Starts the load chain: getshopdeta, then onSuccess, then the first goods page, then
            // the cart.
            presenter.getshopdeta(shopInfo.getMerCode());

        } else {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes any navigation or share popup that is still open when the user returns from
        // another screen.
        if (mBottomSheetPop != null) {
            mBottomSheetPop.dismiss();
        }
        // Reloads the cart on every return so row counts and the bottom bar match changes made
        // elsewhere. isLogin, zMember, token and reLogin come from BaseActivity.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            map = new HashMap<>();
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", shopInfo.getMerCode());
            try {
                presenter.getShoppingCartData(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            reLogin();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载店铺详情成功
     *
     * @param data
     */
    public void onSuccess(ShopsBeanh data) {
        // Called by the presenter with the shop detail. A null detail shows a toast and finishes
        // the activity. Otherwise it keeps the detail, rebuilds the adapter and header, and
        // requests page currentPage, which is 1 on the first load. Any exception is only printed.
        try {
            if (data != null) {
                shopsBean = data;
                // shopsBean is assigned before initGoodsAdapter runs, because initHeadView fills
                // the header only when shopsBean is non-null.
                merCode = shopInfo.getMerCode();
                initGoodsAdapter();
                presenter.getGoodsData(merCode, currentPage, pageSize);
            } else {
                ToastUtils.showShort("商铺详情数据获取失败,请重试!");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化头部视图
     */
    private void initHeadView() {
        // Inflates a new header each time it runs and binds its views into fields. It is called
        // from initGoodsAdapter after the adapter exists, because the header is attached with
        // adapter.addHeaderView.
        headview = View.inflate(this, R.layout.shop_detail_head, null);
        shopImage = ((ImageView) headview.findViewById(R.id.shopimage));
        shopName = ((TextView) headview.findViewById(R.id.shopname));
        shopType = ((TextView) headview.findViewById(R.id.shop_type));
        shopDistance = ((TextView) headview.findViewById(R.id.shop_balance));
        shopAddress = ((TextView) headview.findViewById(R.id.shop_address));
        tvDiscountTitle = ((TextView) headview.findViewById(R.id.tv_discount_title));
        tvDiscountTitle.setText("折扣");
        tvGoodsTitle = ((TextView) headview.findViewById(R.id.tv_goods_title));
        tvGoodsTitle.setText("商品");
        phone = ((RelativeLayout) headview.findViewById(R.id.phone));
        gvCategory = ((PageGridView) headview.findViewById(R.id.gv_category));
        tvNoDataHint = ((TextView) headview.findViewById(R.id.tv_no_data_hint));

        if (shopsBean != null) {
            initeViewdata(shopsBean);
        }
        // With the header attached, each goods row sits at its data position plus the header
        // count. The child-click handler adds that offset when it looks up row views.
        adapter.addHeaderView(headview);

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives tel at click time, so it shows whatever initeViewdata last
                // stored.
                TelphoneDialog dialog = new TelphoneDialog(ShopDetailsActivity.this, tel);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                window.setAttributes(attributes);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        // A tap on the address opens the navigation popup; the route buttons are handled in
        // onClick.
        shopAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNavigation();
            }
        });
    }

    private void initAdapter() {
        adapter = new GoodsManageAdapter(R.layout.item_goods, 1, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(true);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the header from the detail, using shopInfo for any field the detail lacks. For
     * example, a detail with an empty shop name and a shopInfo name of "A" shows "A". Everything
     * runs inside one try block, so an exception (for example, parsing a missing or non-numeric
     * coordinate) skips the remaining steps, including the discount grid.
     */
    private void initeViewdata(ShopsBeanh shopBean) {
        try {
            if (shopBean != null) {
                shopsBean = shopBean;
                if (StringUtils.isNotNull(shopsBean.getSogoName())){
                    shopName.setText(shopsBean.getSogoName());
                }else{
                    shopName.setText(shopInfo.getSogoName());
                }
                if (StringUtils.isNotNull(shopsBean.getServiceArea()) || StringUtils.isNotNull(shopsBean.getBusinessScope())){
                    // String concatenation prints a null area or scope as the word null next to
                    // the " | " separator.
                    shopType.setText("" + shopsBean.getServiceArea() + " | " + shopsBean.getBusinessScope());
                }else{
                    shopType.setText("" + shopInfo.getServiceArea() + " | " + shopInfo.getBusinessScope());
                }
                if (StringUtils.isNotNull(shopsBean.getDistance())){
                    // The distance is shown as the raw value followed by the literal unit text
                    // "m".
                    shopDistance.setText("" + shopsBean.getDistance()+"m");
                }else{
                    shopDistance.setText("" + shopInfo.getDistance()+"m");
                }
                if (StringUtils.isNotNull(shopsBean.getContactAdress())){
                    shopAddress.setText(shopsBean.getContactAdress());
                }else{
                    shopAddress.setText(shopInfo.getContactAdress());
                }
                if (shopsBean.getLinkTel() != 0){
                    tel = "" + shopsBean.getLinkTel();
                }else{
                    tel = "" + shopInfo.getLinkTel();
                }

                if (StringUtils.isNotNull(shopsBean.getContactFlat())){
                    Glide.with(this).load(shopsBean.getContactFlat()).error(R.drawable.default_shop_logo).into(shopImage);
                }else{
                    Glide.with(this).load(shopInfo.getContactFlat()).error(R.drawable.default_shop_logo).into(shopImage);
                }
                // If the detail has either coordinate, both are parsed from the detail, and mInfo
                // and the static fields receive the same pair.
                if (StringUtils.isNotNull(shopsBean.getLongitude()) || StringUtils.isNotNull(shopsBean.getLatitude())){
                    LogUtil.d("经度"+shopsBean.getLongitude()+"\n纬度 :"+shopsBean.getLatitude());
                    mInfo.setLng(Double.valueOf(shopsBean.getLongitude()));
                    mInfo.setLat(Double.valueOf(shopsBean.getLatitude()));
                    LATITUDE_B = Double.parseDouble(shopsBean.getLatitude());
                    LONGTITUDE_B = Double.parseDouble(shopsBean.getLongitude());
                }else{
                    //此处的经纬度由上一个页面传过来
                    mInfo.setLng(Double.valueOf(shopInfo.getLongitude()));
                    mInfo.setLat(Double.valueOf(shopInfo.getLatitude()));
                    LATITUDE_B = Double.parseDouble(shopInfo.getLatitude());
                    LONGTITUDE_B = Double.parseDouble(shopInfo.getLongitude());
                }


                // A non-empty discount list shows the paged grid and hides the no-data hint. The
                // grid adapter is built only the first time, so later calls reuse the adapter
                // holding the first list passed.
                shopsBeanZkList = shopsBean.getZkList();
                if (shopsBeanZkList != null && shopsBeanZkList.size() > 0) {
                    tvNoDataHint.setVisibility(View.GONE);
                    gvCategory.setVisibility(View.VISIBLE);
                    if (shopDetailPageGridViewAdapter == null) {
                        shopDetailPageGridViewAdapter = new ShopDetailPageGridViewAdapter(this, shopsBeanZkList);
                    }
                    gvCategory.setAdapter(shopDetailPageGridViewAdapter);
                } else {
                    tvNoDataHint.setVisibility(View.VISIBLE);
                    gvCategory.setVisibility(View.GONE);
                }
            } else {
                if (shopInfo != null) {
                    tvNoDataHint.setVisibility(View.VISIBLE);
                    gvCategory.setVisibility(View.GONE);

                    shopName.setText(shopInfo.getSogoName());

                    shopType.setText(shopInfo.getServiceArea() + " | " + shopInfo.getBusinessScope());
                    shopDistance.setText("" + shopInfo.getDistance()+"m");
                    shopAddress.setText(shopInfo.getContactAdress());
                    tel = "" + shopInfo.getLinkTel();
                    Glide.with(this).load(shopInfo.getContactFlat()).error(R.drawable.default_shop_logo).into(shopImage);
                    //此处的经纬度由上一个页面传过来
                    mInfo.setLng(Double.valueOf(shopInfo.getLongitude()));
                    mInfo.setLat(Double.valueOf(shopInfo.getLatitude()));
                    LATITUDE_B = Double.parseDouble(shopInfo.getLatitude());
                    LONGTITUDE_B = Double.parseDouble(shopInfo.getLongitude());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商品成功
     *
     * @param data
     */
    public void getGoodsDataSuccess(GoodsDataBean data) {
        // Every goods response also reloads the cart, so row counts reflect the server after each
        // page. If the user is not logged in, reLogin is called instead, and the page is still
        // processed below.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            map = new HashMap<>();
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", shopInfo.getMerCode());
            try {
                presenter.getShoppingCartData(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            reLogin();
        }

        refreshlayout.setRefreshing(false);
        // The refresh listener is set again on each response; each call replaces the previous
        // listener.
        this.initRefreshLayout();
        // Branch table with pageSize 10: 10 items appends them, completes load-more and advances
        // currentPage; 1 to 9 items appends them and ends load-more; 0 items ends load-more. Null
        // data or a null list also ends load-more.
        if (data != null && data.getList() != null) {
            goodsList = data.getList();
            everyDataSize = goodsList.size();
            LogUtil.d("everyDataSize = " + everyDataSize);
            if (isFirst) {
                // On the first page, a short page such as 4 items is appended and also ends
                // paging, because no full page has been seen yet.
                if (everyDataSize > 0 && everyDataSize < pageSize) {
                    LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                    list.addAll(goodsList);
                    adapter.addData(goodsList);
                    adapter.loadMoreEnd();
                } else if (everyDataSize > 0 && everyDataSize == pageSize) {
                    LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                    list.addAll(goodsList);
                    adapter.addData(goodsList);
                    isFirst = false;
                    adapter.loadMoreComplete();
                    currentPage = currentPage + 1;
                } else if (everyDataSize == 0) {
                    // The footer is inflated and added only once, so repeated empty first pages
                    // after a refresh do not add another footer.
                    if (footerView == null) {
                        footerView = View.inflate(this, R.layout.footer_view, null);
                        adapter.addFooterView(footerView);
                    }
                    adapter.loadMoreEnd();
                    LogUtil.d("第一次 everyDataSize = " + everyDataSize + "暂时没有数据");
                }
            } else {
                // Later pages follow the same size rules; only the first-page footer handling
                // differs.
                if (everyDataSize > 0 && everyDataSize < pageSize) {
                    list.addAll(goodsList);
                    adapter.addData(goodsList);
                    adapter.loadMoreEnd();
                } else if (everyDataSize > 0 && everyDataSize == pageSize) {
                    isFirst = false;
                    list.addAll(goodsList);
                    adapter.addData(goodsList);
                    adapter.loadMoreComplete();
                    currentPage = currentPage + 1;
                } else if (everyDataSize == 0) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // A pull-to-refresh gesture waits 1000 ms on a new main-thread Handler, shows the spinner,
        // and then calls refresh.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        LogUtil.d("initRefreshLayout()");
                        refreshlayout.setRefreshing(true);
                        refresh();
                    }
                }, 1000);
            }
        });

    }

    /**
     * 执行刷新
     */
    private void refresh() {
        // Restarts paging from page 1. Load-more is disabled so it cannot run during the reload,
        // both item lists are emptied, the adapter data is set to null, and isFirst, currentPage
        // and everyDataSize are reset before page 1 is requested. If anything throws, load-more is
        // marked as failed and the spinner stops.
        try {
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);
            if (adapter != null) {
                adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // list is cleared together with the adapter data so that click positions keep
                // indexing the new rows correctly.
                if (list != null && list.size() > 0)
                    list.clear();
                if (goodsList != null && goodsList.size() > 0)
                    goodsList.clear();
                adapter.setNewData(null);
                isFirst = true;
                currentPage = 1;
                everyDataSize = 0;
                presenter.getGoodsData(merCode, currentPage, pageSize);
            }
        } catch (Exception e) {
            if (adapter != null) {
                adapter.loadMoreFail();
                refreshlayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * 初始化商品分页
     */
    private void initGoodsAdapter() {
        // Runs after each successful detail load and replaces any earlier adapter. The order
        // matters: create the adapter, attach the header, bind to the RecyclerView, then enable
        // load-more and add listeners. setPreLoadNumber(1) asks for the next page when one item
        // remains below the visible rows.
        try {
            adapter = new GoodsManageAdapter(R.layout.item_goods, 1, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter.openLoadAnimation(1);
            adapter.isFirstOnly(true);
            adapter.setPreLoadNumber(1);
            recyclerView.setAdapter(adapter);
            initHeadView();
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // The decision is posted to a Handler, so it runs after the adapter
                            // callback returns instead of inside it.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        refreshlayout.setRefreshing(false);
                                        LogUtil.d("everyDataSize = " + String.valueOf(everyDataSize) + "\npageSize = " + String.valueOf(pageSize));
                                        // Trace with pageSize 10: a last page of 7 gives 7 < 10,
                                        // so paging ends; a last page of 10 calls loadMore, which
                                        // requests currentPage, already advanced by
                                        // getGoodsDataSuccess.
                                        if (everyDataSize < pageSize || everyDataSize == 0) {
                                            adapter.loadMoreEnd();
                                        } else if (everyDataSize == pageSize) {
                                            isFirst = false;
                                            // An empty merCode means onSuccess never set it. The
                                            // user gets a toast and the activity closes.
                                            if (StringUtils.isNotNull(merCode)) {
                                                loadMore(merCode);
                                            } else {
                                                LogUtil.d("加载更多");
                                                ToastUtils.showShort("商铺信息缺失,请重试!");
                                                finish();
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (adapter != null) {
                                            adapter.loadMoreFail();
                                            refreshlayout.setRefreshing(false);
                                        }
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
            );
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is used as an index into list. The item's current cart quantity is
                    // written into the Goods object before it is passed to GoodsDetailsActivity
                    // together with shopInfo.
                    if (list != null && list.size() > 0) {
                        if (list.get(position) != null) {
                            if (list.get(position) != null) {
                                LogUtil.d(list.get(position).toString());
                                intent = new Intent(ShopDetailsActivity.this, GoodsDetailsActivity.class);
                                Goods goods = list.get(position);
                                goods.setCartNum(getSelectedItemCountById(list.get(position).getId()));
                                intent.putExtra("Goods", (Serializable) list.get(position));
                                intent.putExtra("ShopsBean", shopInfo);
                                startActivity(intent);
                                view.getLayoutParams();
                            }
                        }
                    }
                }
            });
            // 获取BottomSheetLayout.
            bottomSheetLayout = findViewById(R.id.bottom_Sheet_Layout);
            // Handles the plus and minus buttons of a goods row. getViewByPosition needs the
            // adapter position including header rows, so header count is added to the data
            // position before the row's minus button and count text are looked up.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageButton reduceBtn;
                    TextView tvAddNum;
                    try {
                        LogUtil.d("position + adapter.getHeaderLayoutCount() =" + (position + adapter.getHeaderLayoutCount()));
                        reduceBtn = (ImageButton) adapter.getViewByPosition(recyclerView, position + adapter.getHeaderLayoutCount(), R.id.ib_reduce);
                        reduceBtn = (ImageButton) adapter.getViewByPosition(recyclerView, position + adapter.getHeaderLayoutCount(), R.id.ib_reduce);
                        tvAddNum = (TextView) adapter.getViewByPosition(recyclerView, position + adapter.getHeaderLayoutCount(), R.id.tv_add_num);
                        switch (view.getId()) {
                            case R.id.ib_add:
                                // A member cannot change the cart for their own shop; this
                                // compares the member number with the shop owner's and stops with
                                // a toast on a match.
                                if (zMember.getmNumber().equals(shopInfo.getmNumber())) {
                                    com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(ShopDetailsActivity.this, "您不能购买自己商铺的商品");
                                    return;
                                } else {
                                    // count comes from selectedList, which holds the last cart
                                    // returned by the server, not from the text on screen. Trace:
                                    // count 0 animates the minus button in and reveals the number,
                                    // count becomes 1, onEndAnim writes "1" when the flying image
                                    // reaches the cart, and add sends count 1.
                                    int count = getSelectedItemCountById(list.get(position).getId());

                                    LogUtil.d("count = " + count);
                                    if (reduceBtn == null)
                                        LogUtil.d("reduceBtn为null");
                                    if (tvAddNum == null)
                                        LogUtil.d("tvAddNum为null");
                                    if (count < 1) {
                                        LogUtil.d("显示");
                                        reduceBtn.setAnimation(getShowAnimation());
                                        reduceBtn.setVisibility(View.VISIBLE);
                                        tvAddNum.setVisibility(View.VISIBLE);
                                    } else {
                                        tvAddNum.setText(String.valueOf(count));
                                    }
                                    count++;
                                    LogUtil.d("count = " + count);
                                    if (count > 0) {
                                        LogUtil.d("显示");
                                        reduceBtn.setVisibility(View.VISIBLE);
                                        tvAddNum.setVisibility(View.VISIBLE);
                                    }
                                    GoodsAnimUtil.setAnim(ShopDetailsActivity.this, view, ivCart);
                                    GoodsAnimUtil.setOnEndAnimListener(new onEndAnim(tvAddNum, count));
                                    // refreshCart is false because this row's views were already
                                    // updated above, so update does not redraw the whole goods
                                    // list.
                                    add(list.get(position), false);
                                }
                                break;
                            case R.id.ib_reduce:
                                if (zMember.getmNumber().equals(shopInfo.getmNumber())) {
                                    com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(ShopDetailsActivity.this, "您不能购买自己商铺的商品");
                                    return;
                                } else {
                                    // Trace: count 1 hides the minus button and number, count
                                    // becomes 0, and minus issues a delete. Count 3 shows "2" and
                                    // minus sends count 2.
                                    int count = getSelectedItemCountById(list.get(position).getId());
                                    LogUtil.d("count2 = " + count);
                                    if (count < 2) {
                                        reduceBtn.setVisibility(View.GONE);
                                        tvAddNum.setVisibility(View.GONE);
                                    }
                                    count--;
                                    LogUtil.d("count2 = " + count);
                                    if (count < 1) {
                                        reduceBtn.setVisibility(View.GONE);
                                        tvAddNum.setVisibility(View.GONE);
                                    } else {
                                        tvAddNum.setText(String.valueOf(count));
                                    }
                                    minus(list.get(position), false);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据商品ID获取购物车中相应商品的数量
     *
     * @param id
     * @return
     */
    public int getSelectedItemCountById(int id) {
        // Returns the quantity of the goods with this id in the last loaded cart, or 0 when there
        // is no cart or the goods are not in it.
        if (selectedList != null && selectedList.size() > 0) {
            CartItem item = selectedList.get(id);
            if (item == null) {
                return 0;
            }
            return item.getCount().intValue();
        }
        return 0;
    }

    /**
     * addshoppingcat
     *
     * @param object
     * @param refreshCart
     */
    public void add(Object object, boolean refreshCart) {
        // Builds a full cart-line request whose count is the current quantity plus one and sends
        // it through addShoppingCart. Example: a cart quantity of 2 sends count 3. A Goods comes
        // from a goods row; any other object is cast to CartItem, and a failed cast is caught and
        // printed. The loading dialog is hidden again by getCartItemListSuccess or onError.
        try {
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            if (object instanceof Goods) {
                if (selectedList == null) {
                    // A null selectedList means no cart has loaded yet, so the first add always
                    // sends count 1.
                    selectedList = new SparseArray<>();
                    map.put("count", 1);
                } else {
                    CartItem item = selectedList.get(((Goods) object).getId().intValue());
                    if (item == null) {
                        map.put("count", 1);
                    } else {
                        // Example: a stored count of 4 sends 5.
                        map.put("count", item.getCount() + 1);
                    }
                }
                map.put("mNumber", zMember.getmNumber());
                map.put("merCode", ((Goods) object).getMerCode());
                map.put("goodsId", ((Goods) object).getId());
                map.put("discountCode", ((Goods) object).getDiscontCode());
                map.put("goodsImgUrl", ((Goods) object).getPic());
                map.put("goodsName", ((Goods) object).getGoodName());
                map.put("price", ((Goods) object).getPrice());
                map.put("remarks", "");
                map.put("addTime", "");
                map.put("status", ((Goods) object).getStatus());
            } else {
                // For a CartItem, the new count comes from the item's own stored count rather than
                // from selectedList.
                map.put("count", ((CartItem) object).getCount() + 1);
                map.put("mNumber", ((CartItem) object).getmNumber());
                map.put("merCode", ((CartItem) object).getMerCode());
                map.put("goodsId", ((CartItem) object).getGoodsId());
                map.put("discountCode", ((CartItem) object).getDiscountCode());
                map.put("goodsImgUrl", ((CartItem) object).getGoodsImgUrl());
                map.put("goodsName", ((CartItem) object).getGoodsName());
                map.put("price", ((CartItem) object).getPrice());
                map.put("remarks", "");
                map.put("addTime", "");
                map.put("status", ((CartItem) object).getStatus());
            }
            presenter.addShoppingCart(map, refreshCart);
            showLoadingDialog("正在处理...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * minusshoppingcat
     *
     * @param object
     * @param refreshCart
     */
    public void minus(Object object, boolean refreshCart) {
        // Lowers a quantity by one. When the quantity is 1 or less, the line is deleted with only
        // member, shop and goods keys and no loading dialog. Otherwise the full line is re-sent
        // with count minus one; for example, 4 becomes 3. Goods that are not in selectedList
        // return without any request.
        try {
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            if (object instanceof Goods) {
                if (selectedList == null || object == null)
                    return;
                CartItem item = selectedList.get(((Goods) object).getId());
                if (item == null)
                    return;
                map.put("mNumber", zMember.getmNumber());
                map.put("merCode", ((Goods) object).getMerCode());
                map.put("goodsId", ((Goods) object).getId());
                // deleteCartItem is called with true here, while the update path passes on the
                // caller's refreshCart value.
                if (item.getCount() < 2) {
                    presenter.deleteCartItem(map, true);
                } else {
                    map.put("count", item.getCount() - 1);
                    map.put("discountCode", ((Goods) object).getDiscontCode());
                    map.put("goodsImgUrl", ((Goods) object).getPic());
                    map.put("goodsName", ((Goods) object).getGoodName());
                    map.put("price", ((Goods) object).getPrice());
                    map.put("remarks", "");
                    map.put("addTime", "");
                    map.put("status", ((Goods) object).getStatus());
                    presenter.addShoppingCart(map, refreshCart);
                    showLoadingDialog("正在处理...");
                }
            } else {
                map.put("mNumber", zMember.getmNumber());
                map.put("merCode", ((CartItem) object).getMerCode());
                map.put("goodsId", ((CartItem) object).getGoodsId());
                if (((CartItem) object).getCount() < 2) {
                    presenter.deleteCartItem(map, true);
                } else {
                    map.put("count", ((CartItem) object).getCount() - 1);
                    map.put("discountCode", ((CartItem) object).getDiscountCode());
                    map.put("goodsImgUrl", ((CartItem) object).getGoodsImgUrl());
                    map.put("goodsName", ((CartItem) object).getGoodsName());
                    map.put("price", ((CartItem) object).getPrice());
                    map.put("remarks", "");
                    map.put("addTime", "");
                    map.put("status", ((CartItem) object).getStatus());
                    presenter.addShoppingCart(map, refreshCart);
                    showLoadingDialog("正在处理...");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 成功获取购物车
     *
     * @param cartItemList
     * @param refreshCart
     */
    public void getCartItemListSuccess(List<CartItem> cartItemList, boolean refreshCart) {
        // Presenter callback carrying a fresh cart. Both collections are cleared and refilled in
        // place, so views holding them keep a valid reference. If a goods id appears twice,
        // SparseArray.append keeps the later item under that key while cartItemList keeps both, so
        // totals count both lines.
        hiddenLoadingDialog();
        if (selectedList != null)
            selectedList.clear();
        else
            selectedList = new SparseArray<>();
        if (this.cartItemList != null)
            this.cartItemList.clear();
        else
            this.cartItemList = new ArrayList<>();
        discountCode = "";

        if (cartItemList != null) {
            for (CartItem cartItem : cartItemList) {
                if (cartItem != null) {
                    // The code, reset above, takes the first non-empty code found in the cart.
                    if(StringUtils.isNull(discountCode)&&StringUtils.isNotNull(cartItem.getDiscountCode())){
                        discountCode = cartItem.getDiscountCode();
                    }
                    this.cartItemList.add(cartItem);
                    selectedList.append(cartItem.getGoodsId(), cartItem);
                }
            }
        }
        // Both the bottom bar and any open list are redrawn from the rebuilt collections.
        update(refreshCart);
    }

    /**
     * 更新底部栏
     */
    private void update(boolean refreshCart) {
        // Recalculates totals from cartItemList. Example: 2 × 3.50 plus 1 × 10 gives a count badge
        // of 3 and a total of 17.00. setScale(2, ROUND_DOWN) truncates, so 17.005 shows as 17.00.
        // Nothing changes while cartItemList is still null.
        int totalNum = 0;
        if (cartItemList != null) {
            int size = cartItemList.size();
            totalPrice = new BigDecimal(0);

            for (int i = 0; i < size; i++) {
                CartItem cartItem = cartItemList.get(i);
                totalNum += cartItem.getCount();
                BigDecimal decimal = new BigDecimal(cartItem.getCount()).multiply(cartItem.getPrice());
                totalPrice = totalPrice.add(decimal);
            }
            if (totalNum < 1) {
                tvCartNum.setVisibility(View.GONE);
                ivCart.setImageResource(R.mipmap.shopping_cart_empty);
            } else {
                tvCartNum.setVisibility(View.VISIBLE);
                ivCart.setImageResource(R.mipmap.shopping_cart_not_empty);
            }
            tvCartNum.setText(String.valueOf(totalNum));
            // Checkout is enabled only when the total is above zero; a cart of zero-priced lines
            // keeps it disabled.
            if (totalPrice.compareTo(BigDecimal.valueOf(0)) > 0) {
                tvToPayment.setTextColor(this.getResources().getColor(R.color.black));
                tvToPayment.setText("去结算");
                tvToPayment.setEnabled(true);
            } else {
                tvToPayment.setTextColor(this.getResources().getColor(R.color.text_color_02));
                tvToPayment.setText("去结算");
                tvToPayment.setEnabled(false);
            }
            tvTotalPrice.setText("合计: ¥" + totalPrice.setScale(2, BigDecimal.ROUND_DOWN));
            // The goods list is redrawn only when the caller asked for it, because row clicks
            // update their own views first.
            if (adapter != null&&refreshCart) {
                adapter.notifyDataSetChanged();
            }
            if (selectAdapter != null) {
                selectAdapter.notifyDataSetChanged();
            }
            // The cart sheet closes by itself once the last item has been removed.
            if (bottomSheetLayout.isSheetShowing() && selectedList.size() < 1)
                bottomSheetLayout.dismissSheet();
        }
    }

    /**
     * 加载更多
     *
     * @param merCode
     */
    private void loadMore(String merCode) {
        // Requests page currentPage for the given shop; the previous full page already advanced
        // the counter. A failure marks load-more as failed and stops the spinner.
        try {
            LogUtil.d("加载更多" + currentPage);
            presenter.getGoodsData(merCode, currentPage, pageSize);
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (adapter != null)
                adapter.loadMoreFail();
            e.printStackTrace();
        }
    }

    /**
     * 选择分享方式（朋友圈、好友）
     */
    private void selectShareWay(final int scene) {
        // scene is the share-grid position, 0 or 1. Glide's get() blocks until the 50×50 icon is
        // ready, so it runs on a new thread, and the result is passed to mHandler on the main
        // thread. If loading throws, a message without a bitmap is sent, so the logo fallback is
        // shared.
        if (isWeixinAvilible(ShopDetailsActivity.this)) {
            if (weChatShareUtil == null) {
                weChatShareUtil = WeChatShareUtil.getInstance(this);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        bitmap = Glide.with(ShopDetailsActivity.this).load(shopInfo.getContactIcon()).asBitmap().centerCrop().into(50, 50).get();
                        if (bitmap != null)
                            LogUtil.d(bitmap.toString());


                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = bitmap;
                        msg.arg1 = scene;

                        mHandler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        mHandler.sendMessage(mHandler.obtainMessage(0, scene, 0, null));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.sendMessage(mHandler.obtainMessage(0, scene, 0, null));
                    }
                }
            }).start();
        } else {
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(ShopDetailsActivity.this, "您还没有安装微信，请先安装微信客户端");
        }
    }

    /**
     * 判断微信是否可用
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the one fixed package name; it returns false when the
        // list is null or the name is not found.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 初始化导航弹窗
     */
    private void initPopuWindow() {
        // The navigation popup's four buttons all route to this activity's onClick, which switches
        // on their ids.
        mapSheetView = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        mBaiduBtn = ((Button) mapSheetView.findViewById(R.id.baidu_btn));
        mGaodeBtn = ((Button) mapSheetView.findViewById(R.id.gaode_btn));
        mTencentBtn = ((Button) mapSheetView.findViewById(R.id.tencent_btn));
        mCancel2Btn = ((Button) mapSheetView.findViewById(R.id.cancel_btn2));
        mBaiduBtn.setOnClickListener(this);
        mGaodeBtn.setOnClickListener(this);
        mTencentBtn.setOnClickListener(this);
        mCancel2Btn.setOnClickListener(this);
    }

    /**
     * Toolbar and bottom-bar clicks bound by ButterKnife. add_bank is the toolbar image that
     * onCreate turns into the share button.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_cart, R.id.tv_to_payment, R.id.add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.rl_cart:
                showBottomSheet();
                break;
            case R.id.tv_to_payment:
                LogUtil.d("去结算");
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    if (cartItemList != null && cartItemList.size() > 0 && shopInfo != null) {
                        // Checkout needs a stored discount code and a positive total. If either is
                        // missing, the click does nothing and shows no message. The result arrives
                        // at generateOrderSuccess or generateOrderFail.
                        if (StringUtils.isNotNull(discountCode) && totalPrice.compareTo(new BigDecimal(0)) > 0) {
                            LogUtil.d("discountCode = "+discountCode+"  totalPrice = "+totalPrice);
                            presenter.generateOrder(discountCode, String.valueOf(totalPrice));
                            showProcessingDialog();
                        }
                    } else {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "请选择购买的商品");
                    }
                } else {
                    reLogin();
                }
                break;
            case R.id.add_bank:
                showSelectShareDiolog();
                break;
        }
    }

    /**
     * 生成订单成功
     *
     * @param zConsumerSale
     */
    public void generateOrderSuccess(ZConsumerSale zConsumerSale) {
        // Opens the order screen with the shop, the current cart snapshot and the generated sale.
        // The cart list is passed as Serializable, which holds for the ArrayList built in
        // getCartItemListSuccess.
        hiddenLoadingDialog();
        intent = new Intent(this, SubmitOrderActivity.class);
        intent.putExtra("shopInfo", shopInfo);
        intent.putExtra("cartItemList", ((Serializable) cartItemList));
        intent.putExtra("zConsumerSale", zConsumerSale);
        startActivity(intent);
    }

    /**
     * 生成订单失败
     *
     * @param msg
     */
    public void generateOrderFail(String msg) {
        // Closes the dialog opened at checkout and shows the server message.
        hiddenLoadingDialog();
        ToastUtils.showShort(msg);
    }

    /**
     * 显示购物车弹窗
     */
    private void showBottomSheet() {
        // Opens or closes the cart sheet. The view is built on first use and reused after that. An
        // empty or missing cart never opens the sheet, but an open sheet can always be closed.
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }

        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            if (selectedList == null || selectedList.size() == 0) {
                return;
            }
            bottomSheetLayout.showWithSheetView(bottomSheet);
        }
    }

    /**
     * 创建购物车弹窗视图
     *
     * @return
     */
    private View createBottomSheetView() {
        // The decor view is passed only to supply layout parameters and is not attached (false).
        // SelectAdapter keeps the selectedList reference that exists at this moment. Clear removes
        // every cart line for this member and shop through deleteSogoCartAll.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        rvSelected = view.findViewById(R.id.bottom_recyclerView);
        rvSelected.setLayoutManager(new LinearLayoutManager(this));
        TextView clear = view.findViewById(R.id.clear);
        TextView tvClose = ((TextView) view.findViewById(R.id.tv_close));
        selectAdapter = new SelectAdapter(this, selectedList);
        rvSelected.setAdapter(selectAdapter);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    presenter.deleteSogoCartAll(zMember.getmNumber(), shopInfo.getMerCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetLayout != null && bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                    return;
                }
            }
        });
        return view;
    }

    /**
     * @return void
     * @method goToNavigation
     * @description 跳转到导航
     */
    private void goToNavigation() {
        // A new popup is created on each call around the shared mapSheetView, and mBottomSheetPop
        // is pointed at it so the route buttons can dismiss it.
        mBottomSheetPop = new BottomSheetPop(this);
        //设置宽高
        mBottomSheetPop.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mBottomSheetPop.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        mBottomSheetPop.setContentView(mapSheetView);
        mBottomSheetPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetPop.setOutsideTouchable(true);
        mBottomSheetPop.setFocusable(true);
        mBottomSheetPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each route button first tries its app and otherwise opens NavigationActivity. The fallback
     * uses the saved location as the start, mInfo as the end, and the saved city as the region;
     * both points are passed through gaoDeToBaidu first. Without a saved location, only a toast is
     * shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.baidu_btn:
                if (isAvilible(ShopDetailsActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        LogUtil.d("高德纬度:" + LATITUDE_B + "\n高德经度:" + LONGTITUDE_B);
                        // The converted pair is written back into the static destination fields.
                        double[] doublesBd = gaoDeToBaidu(mInfo.getLat(), mInfo.getLng());
                        LATITUDE_B = doublesBd[0];
                        LONGTITUDE_B = doublesBd[1];
                        LogUtil.d("百度纬度:" + LATITUDE_B + "\n百度经度:" + LONGTITUDE_B);

                        // Intent.getIntent parses an intent: URI; a malformed string is caught as
                        // URISyntaxException and only logged.
                        intent = Intent.getIntent("intent://map/direction?" +
                                "origin=我的位置&destination=latlng:" + doublesBd[0] + "," + doublesBd[1] + "|name:" + shopsBean.getContactAdress()
                                + "&mode=driving&" +
                                "src=yourCompanyName|yourAppName#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        LogUtil.d(e.getMessage());
                    }
                } else {//未安装
                    //网页
                    Toast.makeText(ShopDetailsActivity.this, "您尚未安装百度地图,将使用网页打开地图", Toast.LENGTH_LONG).show();
                    // The saved location is read from SharedPreferences under the key
                    // locationBean, and its latitude and longitude strings are parsed as doubles.
                    locationBean = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
                    if (locationBean != null) {
                        intent = new Intent(this, NavigationActivity.class);
                        doubles = gaoDeToBaidu(Double.parseDouble(locationBean.getLatitude()), Double.parseDouble(locationBean.getLongitude()));
                        doubles1 = gaoDeToBaidu(mInfo.getLat(), mInfo.getLng());
                        LogUtil.d(doubles[0] + "\n" + doubles[1] + "\n" + doubles1[0] + "\n" + doubles1[1] + "\n" + shopsBean.getContactAdress() + "\n" + locationBean.getCity());
                        intent.putExtra("startLat", String.valueOf(doubles[0]));
                        intent.putExtra("startLon", String.valueOf(doubles[1]));
                        intent.putExtra("endLat", String.valueOf(doubles1[0]));
                        intent.putExtra("endLon", String.valueOf(doubles1[1]));
                        intent.putExtra("endAddressName", shopsBean.getContactAdress());
                        intent.putExtra("region", locationBean.getCity());
                        startActivity(intent);
                    } else {
                        Toast.makeText(ShopDetailsActivity.this, "您尚未安装腾讯地图,将使用网页打开地图", Toast.LENGTH_LONG).show();
                    }
                }
                mBottomSheetPop.dismiss();
                break;
            case R.id.gaode_btn:
                // This route passes mInfo's coordinates as they are, without conversion.
                if (isAvilible(ShopDetailsActivity.this, "com.autonavi.minimap")) {//传入指定应用包名
                    intent = new Intent();// 启动Intent
                    //设置Intent动作
                    intent.setAction("android.intent.action.VIEW");
                    //将category设置为DEFAULT
                    intent.addCategory("android.intent.category.DEFAULT");
                    LogUtil.d(mInfo.getLat() + "\n" + mInfo.getLng());
                    Uri uri = Uri.parse("androidamap://route?sourceApplication=softname" +
                            "&sname=我的位置&dlat=" + mInfo.getLat() + "&dlon=" + mInfo.getLng() + "&dname=" + shopsBean.getContactAdress() + "&dev=0&m=0&t=1");
                    //将功能Scheme以URI的方式传入data
                    intent.setData(uri);
                    //启动该页面即可
                    startActivity(intent);
                } else {//未安装
                    Toast.makeText(ShopDetailsActivity.this, "您尚未安装高德地图,将使用网页打开地图", Toast.LENGTH_LONG).show();
                    locationBean = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
                    if (locationBean != null) {
                        intent = new Intent(this, NavigationActivity.class);
                        doubles = gaoDeToBaidu(Double.parseDouble(locationBean.getLatitude()), Double.parseDouble(locationBean.getLongitude()));
                        intent.putExtra("startLat", String.valueOf(doubles[0]));
                        intent.putExtra("startLon", String.valueOf(doubles[1]));
                        doubles1 = gaoDeToBaidu(mInfo.getLat(), mInfo.getLng());
                        intent.putExtra("endLat", String.valueOf(doubles1[0]));
                        intent.putExtra("endLon", String.valueOf(doubles1[1]));
                        intent.putExtra("endAddressName", shopsBean.getContactAdress());
                        intent.putExtra("region", locationBean.getCity());
                        startActivity(intent);
                    } else {
                        Toast.makeText(ShopDetailsActivity.this, "您尚未安装腾讯地图,将使用网页打开地图", Toast.LENGTH_LONG).show();
                    }
                }
                mBottomSheetPop.dismiss();
                break;
            case R.id.tencent_btn:
                intent = new Intent();// 启动Intent
                //设置Intent动作
                intent.setAction("android.intent.action.VIEW");
                //将category设置为DEFAULT
                intent.addCategory("android.intent.category.DEFAULT");
                // Instead of checking a package name, this uses resolveActivity, so any installed
                // app that handles the URI scheme can take the route.
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + mInfo.getLat() + "," + mInfo.getLng());
                //将功能Scheme以URI的方式传入data
                intent.setData(uri);
                //使用resolveActivity检查，确保所有情况下都不会出错，如没有安装腾讯地图组件之类的
                if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                    //启动该页面即可
                    startActivity(intent);
                } else {//没有应用可以接收这个intent
                    locationBean = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
                    if (locationBean != null) {
                        intent = new Intent(this, NavigationActivity.class);
                        doubles = gaoDeToBaidu(Double.parseDouble(locationBean.getLatitude()), Double.parseDouble(locationBean.getLongitude()));
                        intent.putExtra("startLat", String.valueOf(doubles[0]));
                        intent.putExtra("startLon", String.valueOf(doubles[1]));
                        doubles1 = gaoDeToBaidu(mInfo.getLat(), mInfo.getLng());
                        intent.putExtra("endLat", String.valueOf(doubles1[0]));
                        intent.putExtra("endLon", String.valueOf(doubles1[1]));
                        intent.putExtra("endAddressName", shopsBean.getContactAdress());
                        intent.putExtra("region", locationBean.getCity());
                        startActivity(intent);
                    } else {
                        Toast.makeText(ShopDetailsActivity.this, "您尚未安装腾讯地图,将使用网页打开地图", Toast.LENGTH_LONG).show();
                    }
                }

                mBottomSheetPop.dismiss();
                break;
            case R.id.cancel_btn2:
                if (mBottomSheetPop != null) {
                    mBottomSheetPop.dismiss();
                }
                break;
        }
    }

    /**
     * 初始化分享弹窗
     */
    private void initSharePopuWindow() {
        // The grid position is passed on as the share scene; only positions 0 and 1 do anything.
        sheetShareGrid = LayoutInflater.from(this).inflate(R.layout.sheet_share_grid, null);
        gvSheet = ((GridView) sheetShareGrid.findViewById(R.id.gv_sheet));
        tvCancel = ((TextView) sheetShareGrid.findViewById(R.id.tv_cancel));
        shareGridAdapter = new ShareGridAdapter(this);
        gvSheet.setAdapter(shareGridAdapter);
        gvSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        selectShareWay(0);
                        break;
                    case 1:
                        selectShareWay(1);
                        break;
                }
            }
        });
    }

    /**
     * 显示购物选择分享Diolog
     */
    private void showSelectShareDiolog() {
        // A new popup is created on each call around the shared sheetShareGrid. The cancel
        // listener is set again each time and dismisses whichever popup the field currently holds.
        mBottomSheetPop = new BottomSheetPop(this);
        //设置宽高
        mBottomSheetPop.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mBottomSheetPop.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        mBottomSheetPop.setContentView(sheetShareGrid);
        mBottomSheetPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetPop.setOutsideTouchable(true);
        mBottomSheetPop.setFocusable(true);
        mBottomSheetPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetPop.dismiss();
            }
        });
    }

    /**
     * Common failure callback: hides any loading dialog, marks load-more as failed, stops the
     * refresh spinner, and shows the message.
     */
    public void onError(String msg) {
        hiddenLoadingDialog();
        if (adapter != null) {
            adapter.loadMoreFail();
            refreshlayout.setRefreshing(false);
        }
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(ShopDetailsActivity.this, msg);
    }

    /**
     * 内部类实现OnEndAnimListener接口
     */
    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener {
        /**
         * Holds the row's count view and the count to show. Both are applied when the fly-to-cart
         * animation ends, and the cart icon switches to its non-empty image before the server has
         * replied.
         */
        TextView tvAddNum;
        int count;

        public onEndAnim(TextView textView, int count) {
            this.tvAddNum = textView;
            this.count = count;
        }

        @Override
        public void onEndAnim() {
            if (ivCart != null) {
                ivCart.setImageResource(R.mipmap.shopping_cart_not_empty);
            }
            if (tvAddNum != null) {
                tvAddNum.setText(String.valueOf(count));
            }
        }
    }

    /**
     * 显示图片
     *
     * @param urls
     */
    private void showImgViewer(String urls) {
        // The dialog is created once and reused, with its content view reset on each call.
        // Glide.clear cancels any earlier load on the image view before the new URL is requested.
        LogUtil.d(urls);
        if (dia == null) {
            dia = new Dialog(this, R.style.edit_AlertDialog_style);
        }
        dia.setContentView(R.layout.my_image_dialog);
        if (imageView != null) {
            imageView = null;
        }
        imageView = dia.findViewById(R.id.imageview_head_big);
        Glide.clear(imageView);
        Glide.with(this).load(urls).error(R.drawable.default_shop_logo).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(imageView);
        dia.setCanceledOnTouchOutside(true);
        Window window = dia.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        dia.onWindowAttributesChanged(params);
        dia.show();
    }

    /**
     * 显示头像大图
     *
     * @param imageUrl
     */
    private void showImageDialog(String imageUrl) {
        // The dialog is shown before its window content is set, so the image view is looked up
        // only after setContentView on the window. The bitmap comes from BitmapUtil.returnBitMap
        // on the calling thread.
        Bitmap bitmap = null;
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.my_image_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        ImageView img = alertDialog.findViewById(R.id.imageview_head_big);
        bitmap = BitmapUtil.returnBitMap(imageUrl);
        img.setImageBitmap(bitmap);
    }

    /**
     * 隐藏动画
     *
     * @return
     */
    private Animation getHiddenAnimation() {
        // Two full turns, a slide to the right by twice the view's width, and a fade out, all over
        // 500 ms. getShowAnimation plays the same motion in reverse.
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        return animationSet;
    }

    /**
     * 显示动画
     *
     * @return
     */
    private Animation getShowAnimation() {
        // Used when a row's minus button first appears: it slides in from twice its width to the
        // right, spinning and fading in.
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        return animationSet;
    }

    /**
     * 播放添加动画
     *
     * @param location
     */
    public void playAnimation(int[] location) {
        // location is the window position where the flying plus icon starts; setAnim places it
        // there and removes it after it reaches the cart.
        View view = null;

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.add);
        view = imageView;

        setAnim(view, location);
    }

    /**
     * Moves the view from its start point to the cart's window position. Example: start (100, 800)
     * and cart (600, 1500) give a move of 500 across and 700 down. AnimationSet(false) lets x keep
     * a linear pace while y accelerates, so the path curves, and the view fades to half opacity
     * over 500 ms.
     */
    private Animation createAnim(int startX, int startY) {
        int[] des = new int[2];
        ivCart.getLocationInWindow(des);

        AnimationSet set = new AnimationSet(false);

        // 平移 x轴
        Animation translationX = new TranslateAnimation(0, des[0] - startX, 0, 0);
        translationX.setInterpolator(new LinearInterpolator());
        // 平移 y轴
        Animation translationY = new TranslateAnimation(0, 0, 0, des[1] - startY);
        translationY.setInterpolator(new AccelerateInterpolator());
        //透明
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);

        set.addAnimation(translationX);
        set.addAnimation(translationY);
        set.addAnimation(alpha);

        set.setDuration(500);//设置动画持续时间

        return set;
    }

    /**
     * Only y is shifted by the parent's window position; x is used as it was given.
     */
    private void addViewToAnimLayout(ViewGroup parent, View view, int[] location) {
        int x = location[0];
        int y = location[1];

        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);

        view.setX(x);
        view.setY(y - parentLocation[1]);

        parent.addView(view);
    }


    /**
     * The flying view is added to containerLayout, animated, and then removed 100 ms after the
     * animation ends using the main-looper handler.
     */
    private void setAnim(final View v, int[] location) {
        addViewToAnimLayout(containerLayout, v, location);
        Animation set = createAnim(location[0], location[1]);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        containerLayout.removeView(v);
                    }
                }, 100);

            }
        });
        v.startAnimation(set);
    }

    /**
     * 判断是否有安装此应用
     *
     * @param context     上下文
     * @param packageName 用来检测的应用包名
     * @return 是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Collects every installed package name and then checks whether the given name is
            // among them; a null package list gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn_item = pinfo.get(i).packageName;
                pName.add(pn_item);
            }
        }
        //判断packageName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(packageName);
    }

    /**
     * 百度转高德
     *
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Subtracts two fixed offsets, converts to radius and angle, applies small sine and cosine
        // corrections, and converts back. Slot 0 takes the cosine term and slot 1 the sine term.
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * 高德转百度
     *
     * @param gd_lat
     * @param gd_lon
     * @return
     */
    private double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        // Treats longitude as x and latitude as y, applies small radius and angle corrections, and adds fixed
        // offsets. The baidu_btn branch reads slot 0 as latitude and slot 1 as longitude, and
        // NavigationActivity receives them as start or end latitude and longitude.
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }
}
