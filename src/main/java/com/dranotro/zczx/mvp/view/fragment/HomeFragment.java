/*
 * Runs the home screen: a swipe-to-refresh shop list whose header holds an ad banner, a paged
 * category grid and shortcut entries. Loading is a chain of steps: a cached location is read from
 * preferences and refreshed by a one-shot AMap fix, initData asks the presenter for banners,
 * onSuccess with a banner list asks for categories, onSuccess2 builds the header and requests the
 * first shop page, and onSuccess3 appends each page. Shared flags such as isRefreshing,
 * isInGetHeadData, isGetHeadDataSuccess and currentCityIsHaveData decide what refresh() and
 * load-more do next. onActivityResult handles the city picker and scanned QR codes.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerHomeFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.HomeFragmentModule;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.AdBannerBean;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.fragment.HomeFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;
import com.dranotro.zczx.mvp.view.activity.GathererOrPromoterActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;
import com.dranotro.zczx.mvp.view.activity.SogoAuditStatusActivity;
import com.dranotro.zczx.mvp.view.adapter.HomePageGridViewAdapter;
import com.dranotro.zczx.mvp.view.adapter.Homefragmentadapter;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyPageIndicator;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.SwitchCityActivity;
import com.dranotro.zczx.mvp.view.dialog.ContactDialog;
import com.dranotro.zczx.mvp.view.dialog.LoadingDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.dranotro.zczx.utils.Utils;
import com.dranotro.zczx.utils.Validator;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment {

    private static final int REQUEST_CODE = 0;
    static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};

    /**
     * Header views are looked up in initView from the inflated header layout rather than bound by
     * ButterKnife, so they stay null until head data has loaded once; onStart and onDestroyView
     * check bannerh for null for that reason.
     */
    Banner bannerh;
    PageGridView gv_category;
    MyPageIndicator myPageIndicator;
    private TextView finershops;
    private View headview;
    private HomePageGridViewAdapter paidViewAdapter;
    /**
     * Receives category grid clicks that setShoptype forwards from HomePageGridViewAdapter; the
     * forwarding calls it without a null check, so the host must call setOnButtonClick before the
     * grid can be tapped.
     */
    private OnButtonClick onButtonClick;
    private Homefragmentadapter homefragmentadapter;

    /**
     * adList and categoryList are cleared and refilled on each successful head load. shopList
     * accumulates every shop page in the same order as the adapter rows, so the item click can
     * look up the tapped shop by position.
     */
    List<AdBannerBean> adList = new ArrayList<>();
    List<CategoryBean> categoryList = new ArrayList<>();
    List<ShopsBean> shopList = new ArrayList<>();
    /**
     * Holds only the most recent page from onSuccess3; refresh() clears it along with shopList.
     */
    private List<ShopsBean> shops;
    private ShopDataBean shopData = null;
    /**
     * Last known location, read from preferences under "locationBean" at start and overwritten
     * after each successful fix; every shop request takes longitude and latitude from it, and most
     * take the city too.
     */
    private LocationBean locationBean;
    private String district = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * Passed to the city picker; either button of the switch prompt replaces it with the located
     * city when that is non-empty.
     */
    private String currentCity = "太原市";
    private String province;
    /**
     * pageNo is the 1-based page last requested or received; onSuccess3 overwrites it with the
     * page number from the response, and refresh() resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Static, so one location client is shared by every instance; locationDestory and onDestroy
     * stop and destroy it.
     */
    private static AMapLocationClient mLocationClient = null;
    private static AMapLocationClientOption mLocationOption = null;
    /**
     * pageSize is sent with each request and also tested in onSuccess3 to spot a short last page;
     * totalPage stays 0 until the first response arrives.
     */
    private int pageSize = 8;
    private int totalPage = 0;
    /**
     * Request parameters, rebuilt as a new map before each shop request.
     */
    HashMap<String, Object> map = null;
    /**
     * Banner image addresses derived from adList in onSuccess2 and saved under "imgUrls", so
     * setHeadViewData can fall back to the saved copy.
     */
    private List<String> imgUrls = new ArrayList<>();
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * isRefreshing blocks list touches during a full reload; isLocationSuccess and isInLocation
     * track the fix; isGetHeadDataSuccess lets refresh() go straight to the shop request;
     * isInGetHeadData marks a banner or category request in flight; currentCityIsHaveData switches
     * load-more to 太原市 after the located city came back empty; isGetTaiyuanData lets that fallback
     * run once per refresh.
     */
    private boolean isRefreshing = false;
    private boolean isLocationSuccess = false;
    private boolean isInLocation = false;
    private boolean isGetHeadDataSuccess = false;
    private boolean currentCityIsHaveData = true;
    private boolean isGetTaiyuanData = false;
    private boolean isInGetHeadData = false;
    /**
     * Loading dialog, created lazily by showLoadingDialog and kept for reuse after
     * hiddenLoadingDialog.
     */
    private LoadingDialog dialog;
    private Bundle bundle;

    /**
     * Filled from a type=3 QR code in onActivityResult. All six are reset to null before each
     * parse, so values from an earlier scan cannot pass the completeness check.
     */
    private String discontCode;
    private String category;
    private String mNumber;
    private String sogoName;
    private String contactIcon;
    private String oriAmount;

    private TextView tvDialogInfo;
    private LinearLayout llPromoter;
    private LinearLayout llGatherer;
    private HomeActivity mActivity;
    private Intent intent;
    private Message msg;
    /**
     * Filled by the Dagger component in onCreate; every network request in this class goes through
     * it.
     */
    @Inject
    HomeFragmentPresenter presenter;


    /**
     * Maps message codes to loading-dialog text: 0 loading, 1 locating, 2 loading shops, 3
     * finished, which also hides the dialog. The text view is looked up on dialog each time, so a
     * message may be handled only after showLoadingDialog has created the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            tvDialogInfo = dialog.findViewById(R.id.tips_loading_msg);
            switch (what) {
                case 0:
                    tvDialogInfo.setText("正在加载...");
                    break;
                case 1:
                    tvDialogInfo.setText("正在定位中...");
                    break;
                case 2:
                    tvDialogInfo.setText("正在加载商铺数据...");
                    break;
                case 3:
                    tvDialogInfo.setText("加载完成...");
                    hiddenLoadingDialog();
                    break;
            }
        }
    };
    /**
     * Bound in onCreateView and released by unbinder in onDestroyView; these views are valid only
     * in between.
     */
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    Unbinder unbinder;
    private String permissionInfo;


    /**
     * The arguments bundle is empty and nothing in this class reads it back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d( "onAttach");
        // The cast requires the host to be HomeActivity; any other host makes it throw
        // ClassCastException during attach.
        mActivity = (HomeActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with a module wrapping this fragment and injects the @Inject
        // fields. This must run before the presenter is first used in onActivityCreated.
        DaggerHomeFragmentComponent.builder().homeFragmentModule(new HomeFragmentModule(this)).build().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar colour is reapplied each time the view is created.
        StatusBarUtil.customStatusBarBgColor(mActivity,"#eeeeee");
        View view = inflater.inflate(R.layout.fragment_home, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A swipe refreshes only when a network is reported; otherwise the spinner is stopped at
        // once and both the settings dialog and a toast are shown.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetUtil.isNetworkConnected()) {
                    LogUtil.d("执行刷新");
                    refreshlayout.setEnabled(true);
                    refresh();
                } else {
                    LogUtil.d("当前没有网络");
                    refreshlayout.setRefreshing(false);
                    showNoNetWorkDlg(mActivity);
                    ToastUtils.showShort("网络连接失败,请检查后重试!");
                }
            }
        });
        // The adapter and layout manager are set before any data arrives, so later addData and
        // load-more calls always have an adapter.
        initAdapter();
        if (NetUtil.isNetworkConnected()) {
            LogUtil.d( "网络已连接");
            refreshlayout.setEnabled(true);
            // A saved location lets the head data load at once without waiting for a fix;
            // getLocation still runs afterwards for fresh coordinates and may prompt a district
            // switch. Without a saved location, the head data waits until a refresh or the switch
            // prompt runs.
            locationBean = (LocationBean) SharedPreferencesUtils.readObject(getActivity(), "locationBean");
            if (locationBean != null) {
                LogUtil.d(locationBean.toString());
                tvLocation.setText(locationBean.getDistrict().toString().trim());
                initData();
            }
            getLocation();
        } else {
            showNoNetWorkDlg(mActivity);
            LogUtil.d( "没有网络");
        }
    }

    /**
     * Installs a plain adapter with a vertical linear manager. refresh() also calls it before
     * reloading head data, because a new adapter carries no header and initView then adds one
     * again.
     */
    private void initAdapter() {
        homefragmentadapter = new Homefragmentadapter(R.layout.item_home_shop);
        rvHome.setAdapter(homefragmentadapter);
        rvHome.setLayoutManager((new LinearLayoutManager(mActivity)));
    }

    /**
     * Configures the adapter created by initAdapter (creating one only if none exists): alpha
     * animation on every bind, load-more triggered 6 items before the end, and a header inflated
     * from the head layout. The header is filled and attached, and then the row, load-more, touch
     * and shortcut listeners are set. onSuccess2 calls it after each successful head load.
     */
    private void initView() {
        if (homefragmentadapter == null) {
            homefragmentadapter = new Homefragmentadapter(R.layout.item_home_shop);
        }
        homefragmentadapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        homefragmentadapter.isFirstOnly(false);
        homefragmentadapter.setPreLoadNumber(6);
        homefragmentadapter.setEnableLoadMore(true);
        rvHome.setAdapter(homefragmentadapter);
        rvHome.setLayoutManager((new LinearLayoutManager(mContext)));
        headview = View.inflate(mContext, R.layout.headitem_homefragment, null);
        bannerh = headview.findViewById(R.id.banner);
        gv_category = headview.findViewById(R.id.gv_category);
        finershops = headview.findViewById(R.id.tv_shop_recommend);
        finershops.setText("商铺推荐");
        myPageIndicator = headview.findViewById(R.id.pageindicator);
        if (adList != null && categoryList != null) {
            setHeadViewData();
            homefragmentadapter.addHeaderView(headview);
        }
        //点击item 进入商铺详情
        homefragmentadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shopList and the adapter are appended the same pages in onSuccess3 and cleared
                // together in refresh(), which keeps position aligned with the tapped shop.
                LogUtil.d("position = " + position + "shopList.size =" + shopList.size());
                Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                intent.putExtra("ShopsBean", shopList.get(position));
                mActivity.startActivity(intent);
            }
        });

        // Compares the last page received with the page count. For example, with totalPage 3,
        // after page 2 the next page is requested; after page 3, 3 >= 3 and the footer is closed.
        // Each branch is posted through a Handler, so the adapter change runs after the current
        // scroll callback returns.
        homefragmentadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("触发加载更多 pageNo = " + pageNo + "totalPage = " + totalPage);

                if (pageNo >= totalPage) {
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            homefragmentadapter.loadMoreEnd();
                        }
                    });

                } else if (pageNo < totalPage) {
                    LogUtil.d("加载更多");
                    Handler handler = new Handler();
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // Without a location the page cannot be requested, so a new fix is
                                // started instead and pageNo is left unchanged.
                                if (locationBean != null) {
                                    // Incremented before the request; onSuccess3 then replaces it
                                    // with the page number from the response.
                                    pageNo++;
                                    map = new HashMap<>();
                                    map.put("serviceArea", "");
                                    // Once the located city has returned no shops, later pages
                                    // come from the 太原市 listing so that paging continues through
                                    // the same list.
                                    if (!currentCityIsHaveData) {
                                        map.put("district", "太原市");
                                    } else {
                                        map.put("district", locationBean.getCity());
                                    }
                                    map.put("longitude", locationBean.getLongitude());
                                    map.put("latitude", locationBean.getLatitude());
                                    map.put("pageNo", pageNo);
                                    map.put("pageSize", pageSize);
                                    LogUtil.d(map.toString());
                                    LogUtil.d("加载更多之前 shopList.size() = " + shopList.size() + "shopList = " + shopList.toString());
                                    presenter.getShopData(map);
                                } else {
                                    getLocation();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            }
        }, rvHome);
        //解决上拉刷新与加载更多冲突
        rvHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //进入积分商城页面
        LinearLayout llConsumer = headview.findViewById(R.id.ll_consumer);
        llConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, PointsMallActivity.class));
            }
        });
        //进入申请搜购商页面
        LinearLayout llSogo = headview.findViewById(R.id.ll_sogo);
        llSogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A login needs isLogin, a member and a non-empty token. A spread man gets contact
                // dialog type 1. A member who is not a spread man but already has isBussiness 1
                // gets type 2. Anyone else triggers a sogo lookup by member number, and a
                // ShopsBean passed to onSuccess then decides the screen. The checks at the two ifs
                // exclude each other.
                try {
                    //判断用户是否已登录
                    if (isLogin && zMember != null && !StringUtils.isNull(token)) {
                        //判断用户是推广人还是搜购人或者是普通用户
                        if (zMember.getIsSpreadMan()!=0){
                            initDialog(1);
                        }
                        if (zMember.getIsSpreadMan()==0){
                            {
                                if (zMember.getIsBussiness()==1){
                                    initDialog(2);
                                }else{
                                    presenter.getSogoInfo(zMember.getmNumber());
                                }
                            }
                        }
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //进入推广人收集页面
        llGatherer = headview.findViewById(R.id.ll_gatherer);
        llGatherer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zMember != null && StringUtils.isNotNull(token)&& isLogin){
                    intent = new Intent(getActivity(), GathererOrPromoterActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("您还没有登录,请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }
            }
        });

        //进入推广人页面
        llPromoter = headview.findViewById(R.id.ll_promoter);
        llPromoter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zMember != null && StringUtils.isNotNull(token)&& isLogin){
                    intent = new Intent(getActivity(), GathererOrPromoterActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("您还没有登录,请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Starts a full reload. Paging is reset to page 1, the adapter and both shop lists are
     * emptied, and the 太原市 fallback is allowed again. If head data is already loaded, only the
     * first shop page is requested. Otherwise the head data is reloaded, unless a head request is
     * still in flight.
     */
    private void refresh() {
        try {
            isRefreshing = true;
            pageNo = 1;
            // setNewData(null) empties the adapter rows, and shopList is cleared next to keep the
            // two lists aligned.
            homefragmentadapter.setNewData(null);
            shopList.clear();
            isGetTaiyuanData = false;
            if (shops != null && shops.size() > 0) {
                shops.clear();
            }
            if (isGetHeadDataSuccess && adList != null && categoryList != null) {
                LogUtil.d("获取头信息获取成功");
                if (locationBean != null) {
                    map = new HashMap<>();
                    // The district comes from the visible label, which the city picker or the
                    // switch prompt set, and falls back to the located city when the label is
                    // empty.
                    if (StringUtils.isNotNull(tvLocation.getText().toString().trim())) {
                        map.put("district", tvLocation.getText().toString().trim());
                    } else {
                        map.put("district", locationBean.getCity());
                    }
                    map.put("serviceArea", "");
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNo", pageNo);
                    map.put("pageSize", pageSize);
                    LogUtil.d( map.toString());
                    // The spinner is turned on here because refresh() is also called from the
                    // picker and the prompt, not only from a swipe.
                    refreshlayout.setRefreshing(true);
                    presenter.getShopData(map);
                } else {
                    getLocation();
                }
            } else if (!isInGetHeadData) {
                LogUtil.d("获取头信息获取失败");
                LogUtil.d("刷新重新加载头部数据");
                if (locationBean == null) {
                    getLocation();
                } else {
                    // A new adapter drops the old header, and initData's chain ends in initView,
                    // which attaches a new one.
                    initAdapter();
                    initData();
                }
            }
        } catch (Exception e) {
            hideProgressDialog();
            refreshlayout.setRefreshing(false);
            isRefreshing = false;
            if (dialog != null) {
                hiddenLoadingDialog();
            }
            e.printStackTrace();
        }

    }
    /**
     * Shows the loading dialog, marks head data as in flight and asks for banners; onSuccess
     * continues the chain when a banner list arrives.
     */
    private void initData() {
        try {
            showLoadingDialog();
            isInGetHeadData = true;
            presenter.getHomeDate();
        } catch (Exception e) {
            hideProgressDialog();
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the runtime type of bean. Any List is taken as the banner list, and a
     * ShopsBean is taken as the sogo application result.
     */
    public void onSuccess(Object bean) {
        try {
            if (bean != null && bean instanceof List) {
                List<AdBannerBean> list = (List<AdBannerBean>) bean;
                if (list != null && list.size() > 0) {
                    adList.clear();
                    adList.addAll(list);
                    // The category request is chained only after a non-empty banner list. An empty
                    // list ends the chain with head data marked failed and no longer in flight.
                    SharedPreferencesUtils.saveObject(getContext(), "banners", list);
                    LogUtil.d(adList.toString());
                    presenter.getCategoryData();
                } else {
                    isGetHeadDataSuccess = false;
                    isInGetHeadData = false;
                    hiddenLoadingDialog();
                }
            } else if (bean != null && bean instanceof ShopsBean) {
                // A non-zero status opens the audit status screen with type 2. Status 0 sets the
                // member's isBussiness to 0, saves the member and the shop under "zMember" and
                // "ShopsBean", and opens SogoActivity.
                if (bean != null && ((ShopsBean) bean).getAtatus() != 0) {
                    LogUtil.d("ShopsBean = " + bean.toString());
                    intent = new Intent(getActivity(), SogoAuditStatusActivity.class);
                    intent.putExtra("ShopsBean", (ShopsBean) bean);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else if (((ShopsBean) bean).getAtatus() == 0) {
                    zMember.setIsBussiness(0);
                    SharedPreferencesUtils.saveObject(getActivity(), "zMember", zMember);
                    SharedPreferencesUtils.saveObject(getActivity(), "ShopsBean", (ShopsBean) bean);

                    LogUtil.d("ShopsBean = " + bean.toString());
                    intent = new Intent(mActivity, SogoActivity.class);
                    intent.putExtra("ShopsBean", (ShopsBean) bean);
                    mActivity.startActivity(new Intent(mActivity, SogoActivity.class));
                }
            } else if (bean == null) {
                isGetHeadDataSuccess = false;
            }

        } catch (Exception e) {
            if (dialog != null) {
                hiddenLoadingDialog();
            }
            refreshlayout.setRefreshing(false);
            isRefreshing = false;
            e.printStackTrace();
        }
    }

    /**
     * Second step of the head load. On a non-null category list it stores and saves categories,
     * derives and saves banner addresses, marks head data loaded, builds the header, and then
     * requests the first shop page. A null list restarts with a location fix.
     */
    public void onSuccess2(List<CategoryBean> bean) {
        try {
            if (bean != null) {
                isInGetHeadData = false;
                categoryList.clear();
                categoryList.addAll(bean);
                SharedPreferencesUtils.saveObject(mContext, "categoryList", categoryList);
                if (adList != null && categoryList != null) {
                    imgUrls.clear();
                    // One address per banner, in banner order, taken from getPhoneName; the banner
                    // shows them in this order.
                    for (int i = 0; i < adList.size(); i++) {
                        imgUrls.add(adList.get(i).getPhoneName());
                    }
                    SharedPreferencesUtils.saveObject(mContext, "adList", adList);
                    SharedPreferencesUtils.saveObject(mContext, "imgUrls", imgUrls);
                }
                isGetHeadDataSuccess = true;
                // initView runs before the shop request so that the header and the load-more
                // listener exist when onSuccess3 adds rows.
                initView();
                // The first page uses the located city rather than the label. With no location at
                // all the list stays empty until a pull-to-refresh.
                if (locationBean != null) {
                    LogUtil.d(locationBean.toString());
                    map = new HashMap<>();
                    map.put("district", locationBean.getCity());
                    map.put("serviceArea", "");
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNo", pageNo);
                    map.put("pageSize", pageSize);
                    LogUtil.d( map.toString());
                    presenter.getShopData(map);
                } else {
                    ToastUtils.showShort("定位信息缺失,请下拉刷新重试!");
                }
            } else {
                getLocation();
            }
        } catch (Exception e) {
            if (dialog != null) {
                hiddenLoadingDialog();
            }
            refreshlayout.setRefreshing(false);
            isRefreshing = false;
            e.printStackTrace();
        }
    }

    /**
     * Final step of a shop load. The spinner and dialog are stopped first, so every outcome ends
     * the loading UI, and pageNo and totalPage are replaced by the server's values before the
     * branches choose how to update the footer.
     */
    public void onSuccess3(ShopDataBean bean) {
        try {
            refreshlayout.setRefreshing(false);
            hiddenLoadingDialog();
            if (bean != null) {
                senMessage(3);
                pageNo = bean.getPageNo();
                totalPage = bean.getTotalPage();
                shops = bean.getShops();
                // shopList is appended before the branch is chosen, so it grows in step with each
                // addData call below; the empty-city case adds nothing.
                shopList.addAll(shops);
                isRefreshing = false;
                // Single page: the rows are added and the footer closed. For example, totalPage 1
                // with 5 shops shows 5 rows and no further load-more.
                if (totalPage == 1) {
                    currentCityIsHaveData = true;
                    LogUtil.d("只有一页 pageNo = " + pageNo + "pageSize = " + pageSize);
                    homefragmentadapter.addData(shops);
                    homefragmentadapter.loadMoreEnd();
                } else if (pageNo > 1 && pageNo == totalPage && shops.size() < pageSize) {
                    currentCityIsHaveData = true;
                    LogUtil.d("最后一页pageNo = " + pageNo + "pageSize = " + shops.size());
                    homefragmentadapter.addData(shops);
                    homefragmentadapter.loadMoreEnd();

                } else if (totalPage == 0 && pageNo == 1 && shops.size() == 0) {
                    ToastUtils.showShort("当前城市暂时没有数据!");
                    currentCityIsHaveData = false;
                    if (locationBean != null && !isGetTaiyuanData) {
                        LogUtil.d(locationBean.toString());
                        map = new HashMap<>();
                        map.put("district", "太原市");
                        map.put("serviceArea", "");
                        map.put("longitude", locationBean.getLongitude());
                        map.put("latitude", locationBean.getLatitude());
                        map.put("pageNo", pageNo);
                        map.put("pageSize", pageSize);
                        LogUtil.d( map.toString());
                        presenter.getShopData(map);
                        isGetTaiyuanData = true;
                    }
                } else {
                    currentCityIsHaveData = true;
                    LogUtil.d("加载更多 pageNo = " + pageNo + "pageSize = " + pageSize + "shopList = " + shopList.toString());
                    homefragmentadapter.addData(shops);
                    homefragmentadapter.loadMoreComplete();
                    homefragmentadapter.setEnableLoadMore(true);
                }
            } else {
                currentCityIsHaveData = false;
                ToastUtils.showShort("当前城市暂时没有数据!");
                if (StringUtils.isNotNull(tvLocation.getText().toString().trim()) && !tvLocation.getText().toString().trim().equals("太原")) {
                    map = new HashMap<>();
                    if (!currentCityIsHaveData) {
                        map.put("district", "太原市");
                    } else {
                        map.put("district", locationBean.getCity());
                    }
                    map.put("serviceArea", "");
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNo", pageNo);
                    map.put("pageSize", pageSize);
                    LogUtil.d( map.toString());
                    presenter.getShopData(map);
                }
            }
        } catch (Exception e) {
            if (dialog != null) {
                hiddenLoadingDialog();
            }
            hideProgressDialog();
            refreshlayout.setRefreshing(false);
            isRefreshing = false;
            e.printStackTrace();
        }
    }


    //定位城市
    public void getLocation() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        isInLocation = true;
                        //初始化client
                        locationDestory();
                        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());

                        //设置定位参数
                        mLocationOption = new AMapLocationClientOption();
                        // 使用高精度定位
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                        // 设置单次定位
                        mLocationOption.setOnceLocation(true);
                        mLocationOption.setMockEnable(true);
                        // 设置单次定位的时候，是否需要设备最新的有效的定位结果
                        mLocationOption.setOnceLocationLatest(true);
                        //需要逆地址
                        mLocationOption.setNeedAddress(true);

                        //定位参数配置
                        //设置定位超时时间
                        mLocationOption.setHttpTimeOut(30000);
                        //设置为不使用缓冲
                        mLocationOption.setLocationCacheEnable(false);
                        // Options must be set before startLocation for the one-shot,
                        // address-enabled, uncached mode to apply to this fix.
                        mLocationClient.setLocationOption(mLocationOption);

                        //设置定位监听
                        mLocationClient.setLocationListener(new AMapLocationListener() {

                            //定位失败后的监听回调中，使用errorCode、locationDetail来判断失败原因
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                if (aMapLocation != null) {
                                    // Error code 0 means a valid fix; any other code goes to the
                                    // failure branch below.
                                    if (aMapLocation.getErrorCode() == 0) {
                                        //可在其中解析amapLocation获取相应内容。
                                        //定位成功回调信息，设置相关消息
                                        try {
                                            // These locals shadow the fields of the same names, so
                                            // the district, longitude, latitude and province
                                            // fields are not updated by a fix.
                                            int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                                            double latitude = aMapLocation.getLatitude();//获取纬度
                                            double longitude = aMapLocation.getLongitude();//获取经度
                                            float accuracy = aMapLocation.getAccuracy();//获取精度信息
                                            String address = aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有poi items，poi items可以到回调的地址信息里获取。
                                            String country = aMapLocation.getCountry();//国家信息
                                            String province = aMapLocation.getProvince();//省信息
                                            String city = aMapLocation.getCity();//城市信息
                                            String district = aMapLocation.getDistrict();//城区信息
                                            String street = aMapLocation.getStreet();//街道信息
                                            String streetNumber = aMapLocation.getStreetNum();//街道门牌号信息
                                            String cityCode = aMapLocation.getCityCode();//城市编码
                                            String adCode = aMapLocation.getAdCode();//地区编码
                                            String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息
                                            String buildingId = aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                                            String floor = aMapLocation.getFloor();//获取当前室内定位的楼层
                                            //获取定位时间
                                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Date date = new Date(aMapLocation.getTime());
                                            df.format(date);
                                            isLocationSuccess = true;
                                            isInLocation = false;
                                            // Three cases for a fix with a non-empty district. If
                                            // the saved district differs, the bean is updated and
                                            // saved and the user is asked to switch. If it
                                            // matches, the bean is updated silently with no
                                            // reload. If there is no saved location, a new bean is
                                            // saved and the prompt is shown.
                                            if (locationBean != null && StringUtils.isNotNull(district) && (!district.equals(locationBean.getDistrict()) || !district.equals(locationBean.getDistrict()))) {
                                                locationBean.setLongitude(Double.toString(longitude));
                                                locationBean.setLatitude(Double.toString(latitude));
                                                locationBean.setProvince(province);
                                                locationBean.setCity(city);
                                                locationBean.setDistrict(district);
                                                locationBean.setAoiName(aoiName);
                                                locationBean.setStreet(street);
                                                locationBean.setStreetNumber(streetNumber);
                                                SharedPreferencesUtils.saveObject(MyApplication.getAppContext(), "locationBean", locationBean);
                                                toSwitchLocation("发现新定位,您需要切换到" + district + "吗?");

                                            } else if (locationBean != null && district.equals(locationBean.getDistrict())) {
                                                locationBean.setLongitude(Double.toString(longitude));
                                                locationBean.setLatitude(Double.toString(latitude));
                                                locationBean.setProvince(province);
                                                locationBean.setCity(city);
                                                locationBean.setDistrict(district);
                                                locationBean.setAoiName(aoiName);
                                                locationBean.setStreet(street);
                                                locationBean.setStreetNumber(streetNumber);
                                                SharedPreferencesUtils.saveObject(MyApplication.getAppContext(), "locationBean", locationBean);

                                            } else if (locationBean == null && StringUtils.isNotNull(district)) {
                                                locationBean = new LocationBean();
                                                locationBean.setLongitude(Double.toString(longitude));
                                                locationBean.setLatitude(Double.toString(latitude));
                                                locationBean.setProvince(province);
                                                locationBean.setCity(city);
                                                locationBean.setDistrict(district);
                                                locationBean.setAoiName(aoiName);
                                                locationBean.setStreet(street);
                                                locationBean.setStreetNumber(streetNumber);
                                                SharedPreferencesUtils.saveObject(MyApplication.getAppContext(), "locationBean", locationBean);
                                                toSwitchLocation("发现新定位,您需要切换到" + district + "吗?");

                                            }
                                            LogUtil.d("定位成功" + locationBean.toString());

                                            // The client is released after each fix because it was
                                            // set for a single location.
                                            locationDestory();

                                        } catch (Exception e) {
                                            isLocationSuccess = false;
                                            refreshlayout.setRefreshing(false);
                                            isRefreshing = false;
                                            isInLocation = false;
                                            if (dialog != null) {
                                                hiddenLoadingDialog();
                                            }
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //定位失败
                                        Log.e("AmapError", "location Error, ErrCode:"
                                                + aMapLocation.getErrorCode() + ", errInfo:"
                                                + aMapLocation.getErrorInfo());
                                        if (dialog != null) {
                                            hiddenLoadingDialog();
                                        }
                                        isLocationSuccess = false;
                                        refreshlayout.setRefreshing(false);
                                        isRefreshing = false;
                                        isInLocation = false;
                                        ToastUtils.showShort("定位失败,请检查是否开启GPS定位功能后重试!");
                                    }
                                }
                            }
                        });
                        //启动定位
                        mLocationClient.startLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] deniedPermissions) {
                        for (Permission permission : deniedPermissions){
                            Utils.onPermissionDenied(permission);
                        }
                    }
                });

    }

    /**
     * Asks whether to switch to the newly located district. Both buttons show that district in the
     * label, adopt the located city as currentCity when it is non-empty, and reload through
     * refresh().
     */
    private void toSwitchLocation(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("提示");
        builder.setMessage(s);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    tvLocation.setText(locationBean.getDistrict());
                    map = new HashMap<>();
                    if (StringUtils.isNotNull(locationBean.getCity())) {
                        currentCity = locationBean.getCity();
                    }
                    map.put("district", locationBean.getDistrict());
                    map.put("city", locationBean.getDistrict());
                    map.put("serviceArea", "");
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNo", pageNo);
                    map.put("pageSize", pageSize);
                    LogUtil.d( map.toString());
                    // refresh() builds its own request, taking the district from the label set
                    // above, so the map filled here is replaced by that request.
                    refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel shows the located district too, and the next refresh() takes its district
                // from this label.
                tvLocation.setText(locationBean.getDistrict());
                if (StringUtils.isNotNull(locationBean.getCity())) {
                    currentCity = locationBean.getCity();
                }
                map = new HashMap<>();
                map.put("district", locationBean.getDistrict());
                map.put("city", currentCity);
                map.put("serviceArea", "");
                map.put("longitude", locationBean.getLongitude());
                map.put("latitude", locationBean.getLatitude());
                map.put("pageNo", pageNo);
                map.put("pageSize", pageSize);
                LogUtil.d( map.toString());
                refresh();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Stops and destroys the client and clears the static reference, so the next getLocation
     * builds a new client.
     */
    public void locationDestory() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();   //结束定位
            mLocationClient.onDestroy();    //销毁定位客户端，销毁后不可以在使用
            mLocationClient = null;
        }
    }

    /**
     * Shows the server's own message, marks the load-more footer as failed so it can be retried,
     * and clears the loading state.
     */
    @Override
    public void onNoPass(String msg) {
        if (homefragmentadapter != null) {
            refreshlayout.setRefreshing(false);
            homefragmentadapter.loadMoreFail();
        }
        hiddenLoadingDialog();
        isRefreshing = false;
        refreshlayout.setRefreshing(false);
        ToastUtils.showShort(msg);
    }

    /**
     * Generic failure: the same reset as onNoPass, but with a fixed retry toast instead of the
     * server message.
     */
    @Override
    public void onFailure(String msg) {
        if (homefragmentadapter != null) {
            refreshlayout.setRefreshing(false);
            homefragmentadapter.loadMoreFail();
        }
        if (dialog != null) {
            hiddenLoadingDialog();
        }
        refreshlayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShort("刷新失败请重试");
    }

    /**
     * Connection error: clears the dialog, spinner and refresh flag without touching the load-more
     * footer.
     */
    @Override
    public void onError(String msg) {
        if (dialog != null) {
            hiddenLoadingDialog();
        }
        refreshlayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShort("连接失败请重试");
    }

    /**
     * Banner request failed: the head load is no longer in flight and not successful, so the next
     * refresh() reloads head data instead of shops.
     */
    public void getHomeDataFail(String msg) {
        isInGetHeadData = false;
        if (homefragmentadapter != null) {
            refreshlayout.setRefreshing(false);
            homefragmentadapter.loadMoreFail();
        }
        isGetHeadDataSuccess = false;
        if (dialog != null) {
            hiddenLoadingDialog();
        }
        refreshlayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShort("刷新失败请重试");
    }

    /**
     * Category request failed: the same reset as a banner failure, so the next refresh restarts
     * from the banners.
     */
    public void getCategoryDataFail(String msg) {
        isInGetHeadData = false;
        if (homefragmentadapter != null) {
            refreshlayout.setRefreshing(false);
            homefragmentadapter.loadMoreFail();
        }
        isGetHeadDataSuccess = false;
        if (dialog != null) {
            hiddenLoadingDialog();
        }
        refreshlayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShort("刷新失败请重试");
    }

    /**
     * Handles toolbar clicks: the location row opens the city picker, the scanner icon opens the
     * QR scanner behind a camera and storage permission check, and the three search views open the
     * search screen.
     */
    @OnClick({R.id.ll_location, R.id.iv_scanner, R.id.et_search, R.id.iv_search, R.id.ll_search_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                // Request code 1 is matched in onActivityResult to read "cityResult".
                Intent intent = new Intent(mActivity, SwitchCityActivity.class);
                intent.putExtra("currentCity", currentCity);
                startActivityForResult(intent, 1);
                break;
            //点击进入扫描二维码页面
            case R.id.iv_scanner:
                //申请相机与存储权限
                AndPermission.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // The scanner config is created once per fragment and reused on later
                        // scans.
                        if (config == null) config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音 默认为true
                        config.setShake(true);//是否震动  默认为true
                        config.setDecodeBarCode(true);//是否扫描条形码 默认为true
                        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色 默认为白色
                        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色 默认无色
                        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色 默认白色
                        config.setFullScreenScan(true);//是否全屏扫描  默认为true  设为false则只会在扫描框中进行扫描

                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 权限被拒绝,跳转到应用设置页面
                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        Toast.makeText(getActivity(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                }).start();
                break;
            // The three search views share one action, with "class" telling the search screen
            // which page opened it.
            case R.id.ll_search_container:
            case R.id.et_search:
            case R.id.iv_search:
                Intent intent1 = new Intent(getActivity(), SearchActivity.class);
                intent1.putExtra("class", "HomeFragment");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * REQUEST_CODE_SCAN tags scanner results; result holds the value parsed from the last scanned
     * code.
     */
    private int REQUEST_CODE_SCAN = 111;
    private String result;
    private ZxingConfig config;

    /**
     * Handles two results. Code 1 is the city picker, whose choice becomes the label and triggers
     * a reload. REQUEST_CODE_SCAN is the scanner, whose content is checked against three formats
     * in turn: customer id, invite phone and type=3 payment. Any exception while parsing is caught
     * and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                String cityResult = data.getStringExtra("cityResult");
                if (StringUtils.isNotNull(cityResult)) {
                    // Names that already end in 县, 市 or 区 are shown as given; any other name gets
                    // 市 appended, for example 晋中 becomes 晋中市. refresh() then sends the label as
                    // the district.
                    if (cityResult.contains("县") || cityResult.contains("市") || cityResult.contains("区")) {
                        tvLocation.setText(cityResult);
                        LogUtil.d("选择:" + cityResult + "市");

                    } else if (cityResult.contains("县") && cityResult.contains("区")) {
                    } else {
                        tvLocation.setText(cityResult + "市");
                        LogUtil.d("选择:" + cityResult + "市");
                    }
                    LogUtil.d( "当前选中的城市为:" + cityResult);
                    LogUtil.d( "选择城市后执行刷新");
                    // refresh() requests with the label just set; the spinner is then switched on
                    // to show the reload.
                    refresh();
                    refreshlayout.setRefreshing(true);
                }
            }
            //处理扫描结果
            if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
                //返回二维码属于    "customerld="  的处理
                String codedContent = data.getStringExtra("codedContent");
                // A customer QR code. For content "a?customerId=42&k=v", splitting on the pattern
                // gives "42&k=v", and cutting at the first & leaves "42". Both spellings,
                // customerld and customerId, match the pattern.
                if (StringUtils.isNotNull(codedContent) && (codedContent.contains("customerld=") || codedContent.contains("customerId="))) {
                    String[] split = codedContent.split("customer[Il]d=");
                    result = split[1].split("&")[0];
                    if (StringUtils.isNotNull(result)) {
                        // A member lookup needs a logged-in member with a token;
                        // queryMemberSuccess opens the transfer screen with the member that is
                        // found.
                        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                            presenter.queryMember(result);
                        } else {
                            reLogin();
                        }
                    }
                }
                //返回二维码属于邀请注册 "phone=" 的处理
                if (StringUtils.isNotNull(codedContent) && codedContent.contains("phone=")) {
                    if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                        ToastUtils.showShort("您已经注册过互惠通用户");
                    } else {
                        String[] split = codedContent.split("=");
                        result = split[1];
                        LogUtil.d( result);
                        if (Validator.isMobile(result)) {
                            Intent intent = new Intent(getActivity(), RegisterActivity.class);
                            intent.putExtra("rPhone", result.trim());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("您扫描的不是推荐人的邀请好友二维码,请检验后重试!");
                        }
                    }
                }
                //返回二维码属于  type=3  的处理
                if (StringUtils.isNotNull(codedContent) && codedContent.contains("type=3")) {
                    if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                        if (codedContent.contains(",")) {
                            String[] splits = codedContent.split(",");
                            discontCode = category = mNumber = sogoName = contactIcon = oriAmount = null;
                            // Fewer than 6 parts leaves every field null, so the completeness
                            // check below shows the recognition error.
                            if (splits!=null&&splits.length>=6){
                                LogUtil.d(splits.toString());
                                String[] split = splits[0].split("=");
                                discontCode = split[1];
                                String[] split1 = splits[1].split("=");
                                category = split1[1];
                                String[] split2 = splits[2].split("=");
                                mNumber = split2[1];
                                String[] split3 = splits[3].split("=");
                                sogoName = split3[1];
                                String[] split4 = splits[4].split("=");
                                contactIcon = split4[1];
                                // Part 5 is read when the category is "1" or there are at least 7
                                // parts; only category "1" sends it on to the payment screen.
                                if (category.equals("1")||splits.length >= 7) {
                                    String[] split5 = splits[5].split("=");
                                    oriAmount = split5[1];
                                }
                            }
                            // All five positional fields must be non-empty before the payment
                            // screen opens with type 1.
                            if (StringUtils.isNotNull(discontCode) && StringUtils.isNotNull(category) && StringUtils.isNotNull(mNumber) && StringUtils.isNotNull(sogoName) && StringUtils.isNotNull(contactIcon)) {
                                LogUtil.d(discontCode + mNumber + sogoName + contactIcon);
                                Intent intent = new Intent(getActivity(), PayMoneyActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("discontCode", discontCode);
                                intent.putExtra("category", category);
                                if (category.equals("1")) {
                                    intent.putExtra("oriAmount", oriAmount);
                                }
                                intent.putExtra("mNumber", mNumber);
                                intent.putExtra("sogoName", sogoName);
                                intent.putExtra("contactIcon", contactIcon);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("二维码识别错误");
                            }
                        } else {
                            ToastUtils.showShort("二维码识别错误");
                        }
                    } else {
                        reLogin();
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows ContactDialog with the given type, centred, and not closed by a touch outside it. The
     * type comes from the sogo entry: 1 for spread men, 2 for members who are already businesses.
     */
    private void initDialog(int type) {
        // 初始化自定义样式Dialog
        ContactDialog dialog = new ContactDialog(mActivity, type, R.layout.dialog_contact);
        Window window = dialog.getWindow();
        // 获得Dialog的window窗口的属性方法集,获得窗口的LayoutParams 对象，可以修改其中的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口的对齐方式
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Restarts banner rotation each time the fragment becomes visible, provided the header has
     * been built.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart");
        if (bannerh != null) {
            bannerh.startAutoPlay();
        }
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /**
     * Two callbacks with the same name, one carrying the tapped item's text and one an int id,
     * matching the two that setShoptype forwards from the grid adapter.
     */
    public interface OnButtonClick {
        void onClick(View view, String content);


        void onClick(View view, int id);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume");

    }

    /**
     * Fills the paged category grid. Categories saved under "categoryList" are used only when the
     * list is null. The grid gets its page indicator and item click handler, and clicks are passed
     * on to onButtonClick.
     */
    private void setShoptype() {
        if (categoryList == null) {
            categoryList = (List<CategoryBean>) SharedPreferencesUtils.readObject(mContext, "categoryList");
        }
        if (categoryList != null) {
            paidViewAdapter = new HomePageGridViewAdapter(mContext, getFragmentManager(), categoryList);
            gv_category.setAdapter(paidViewAdapter);
            gv_category.setPageIndicator(myPageIndicator);
            gv_category.setOnItemClickListener(paidViewAdapter);

            paidViewAdapter.setOnButtonClick(new HomePageGridViewAdapter.OnButtonClick() {
                @Override
                public void onClick(View view, String content) {
                    LogUtil.d("点击了" + content);
                    onButtonClick.onClick(view, content);
                }

                @Override
                public void onClick(View view, int id) {
                    onButtonClick.onClick(view, id);
                }
            });
        }
    }


    /**
     * Configures the banner before start(): the Glide loader, a circle indicator centred under the
     * images, depth-page transitions, and autoplay every 6000 ms.
     */
    private void setBana(List<String> urls) {
        //设置图片加载器
        bannerh.setImageLoader(new GlideImageLoader());
        //设置广告Banner样式
        bannerh.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置动画样式
        bannerh.setBannerAnimation(Transformer.DepthPage);
        // 设置是否允许自动播放
        bannerh.isAutoPlay(true);
        //设置轮播间隔时间
        bannerh.setDelayTime(6000);
        //设置指示标志所在位置
        bannerh.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner显示的链接
        bannerh.setImages(urls);
        //banner开启轮播
        bannerh.start();
        //设置图片的点击事件
        bannerh.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Stops and destroys any running location client when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();   //结束定位
            mLocationClient.onDestroy();    //销毁定位客户端，销毁后不可以在使用
        }
    }

    /**
     * Releases the ButterKnife views. Nulling bannerh stops onStart from touching a banner from
     * the destroyed view, and the loading dialog is dismissed so it does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (bannerh != null) {
            bannerh.stopAutoPlay();
            bannerh = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 加载图片
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Bypasses Glide's memory cache but caches all image data on disk, with a 200 ms
            // cross-fade into the view.
            Glide.with(context).load(path).skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存策略
                    .crossFade(200)//过度动画
                    .into(imageView);
        }
    }

    /**
     * Creates the dialog once with the current activity and reuses it; the handler's text updates
     * depend on it having been created.
     */
    @Override
    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show();
    }

    /**
     * Dismisses and then cancels the dialog but keeps the reference, so a later showLoadingDialog
     * reuses the same instance.
     */
    @Override
    public void hiddenLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

    /**
     * Builds a new Message for each send, because a Message must not be sent again while the
     * handler still holds it.
     */
    private void senMessage(int what) {
        msg = new Message();
        msg.what = what;
        mHandler.sendMessage(msg);

    }

    /**
     * Opens the transfer screen for the member found from a scanned customer code; a null member
     * does nothing.
     */
    public void queryMemberSuccess(ZMember member) {
        if (member != null) {
            Intent intent = new Intent(getActivity(), DoTransferActivity.class);
            intent.putExtra("ZMember", member);
            startActivity(intent);
        }

    }

    /**
     * Offers the system network settings. On API levels above 10 the wireless settings action is
     * used; older ones open the settings app's wireless screen by explicit class name. The
     * negative button just closes the dialog.
     */
    public static void showNoNetWorkDlg(final Context context) {
        new android.support.v7.app.AlertDialog.Builder(context)
                .setIcon(R.mipmap.logo)
                .setTitle(R.string.app_name)
                .setMessage("检测到当前没有连接网络")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统的网络设置界面
                        final Intent intent;
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("知道了", null).show();
    }

    /**
     * Uses the in-memory banner addresses when present, otherwise the copy saved under "imgUrls";
     * with neither, no banner is set up. The category grid is filled in every case.
     */
    public void setHeadViewData() {
        if (imgUrls != null && imgUrls.size() > 0) {
            setBana(imgUrls);
        } else {
            imgUrls = (List<String>) SharedPreferencesUtils.readObject(mContext, "imgUrls");
            if (imgUrls != null && imgUrls.size() > 0) {
                setBana(imgUrls);
            }
        }
        setShoptype();
    }


    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
