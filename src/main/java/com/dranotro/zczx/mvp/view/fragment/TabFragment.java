/*
 * Shows one category's shops in a paged, pull-to-refresh RecyclerView, with the category name
 * taken from the fragment arguments. initData and the refresh listener read the saved LocationBean
 * from SharedPreferences. They build a query map of district, serviceArea, coordinates, pageNo and
 * pageSize and pass it to the injected presenter. When no location is saved, getLocation runs a
 * single AMap fix, saves it and sends the same query itself. onSuccess, onNoPass, onFailure and
 * onError then update the list and views. The paging state and shopList are shared by the
 * load-more listener, the refresh listener and onSuccess, and both lists are cleared before a
 * fresh first page.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerTabFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.TabFragmentModule;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.ShopDataBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.fragment.TabFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.adapter.Homefragmentadapter;
import com.dranotro.zczx.mvp.view.adapter.ShopFragmentAdapter;
import com.dranotro.zczx.picture.crop.util.Log;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TabFragment extends BaseFragment {


    /**
     * Bundle key for the category name: newInstance writes it, and onCreate and setUserVisibleHint
     * read it back into categoryName.
     */
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";

    private static int type;

    @Inject
    TabFragmentPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_tab) TextView tvTab;
    @BindView(R.id.iv_no_data) ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint) TextView tvNoDataHint;
    @BindView(R.id.ll_no_data) LinearLayout llNoData;
    Unbinder unbinder;
    private View view;
    /**
     * Rebuilt from scratch for every request, so no parameter from an earlier request carries
     * over.
     */
    private HashMap<String, Object> map = null;
    /**
     * Holds the shops in display order; the item click indexes it by adapter position, so it must
     * stay in step with the adapter data. sendMessage, onCreateView and the refresh listener clear
     * it whenever they empty the adapter.
     */
    List<ShopsBean> shopList = new ArrayList<>();
    private String district ="";
    private String longitude = "";
    private String latitude ="";
    private String currentCity = "";
    private LocationBean locationBean = null;
    /**
     * One-based page that is requested next or was last received; onSuccess overwrites it with the
     * page number in the response.
     */
    private int pageNo = 1;
    private int pageSize = 8;
    /**
     * Stays 0 until the first successful response, so a load-more before then sees pageNo 1 >= 0
     * and ends loading.
     */
    private int totalPage = 0;
    private ShopFragmentAdapter sfAdapter = null;
    private Homefragmentadapter homefragmentadapter;
    /**
     * "全部" is the all-categories tab: initData sends an empty serviceArea for it instead of the
     * name.
     */
    private String categoryName = "全部";
    private LinearLayoutManager manager;
    private String mSerial = "";
    private boolean IS_LOADED = false;
    private String tvTabName;
    private boolean isFirst = true;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
            }
        }
    };
    private int fromTag = 0;
    /**
     * The shops of the most recent page only; shopList holds every page received so far.
     */
    private List<ShopsBean> shops = null;
    private boolean isRefreshing = false;
    /**
     * Makes the preload of the "全部" tab while it is still not shown run only once.
     */
    private boolean isLoadAll = false;
    /**
     * True means a load is still pending: it is set to false when a load starts, and set back to
     * true when the tab goes out of view.
     */
    private boolean mHasLoadedOnce = true;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * 初始化列表界面
     */
    private void initView() {
        LogUtil.d("initView");

        // Needs the ButterKnife binding from onCreateView, since recyclerView and
        // swipeRefreshLayout are bound views.
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Replaces the adapter that initAdapter just installed, so the click and load-more
        // listeners below attach to the adapter the RecyclerView actually shows.
        homefragmentadapter = new Homefragmentadapter(R.layout.item_home_shop);
        //打开默认的加载动画
        homefragmentadapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //是否只在第一个加载时才显示执行动画
        homefragmentadapter.isFirstOnly(true);

        recyclerView.setAdapter(homefragmentadapter);
        swipeRefreshLayout.setRefreshing(false);
        // Load-more fires once the list is scrolled to within 2 items of its end.
        homefragmentadapter.setPreLoadNumber(2);
        homefragmentadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                // Uses the adapter position as an index into shopList, which only works while
                // shopList matches the adapter's items one for one.
                intent.putExtra("ShopsBean", shopList.get(position));
                mActivity.startActivity(intent);
            }
        });

        //重写加载更多的接口
        homefragmentadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("触发加载更多");
                // For example, with totalPage 3 and pageNo 3 the list ends. Before any response,
                // totalPage is 0, so this branch ends loading at once.
                if (pageNo >= totalPage) {
                    LogUtil.d("没有更多");

                    // Posted to the current thread's looper, so the adapter state changes after
                    // this callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                            homefragmentadapter.loadMoreEnd();
                        }
                    });


                } else {
                    if (pageNo < totalPage) {
                        LogUtil.d("加载更多");
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // pageNo is raised before initData so the map asks for the next
                                // page; for example, page 1 of 3 requests pageNo 2.
                                pageNo++;
                                initData();
                            }
                        });

                    }
                }

            }
        });


    }


    /**
     * Switches the tab to category msg: it empties both lists and the adapter, then loads only
     * when a load is pending. Otherwise categoryName keeps its old value and nothing is requested.
     */
    public void sendMessage(String msg) {
        if (shopList != null) {
            if (shopList.size() != 0) {
                shopList.clear();
            }
        }
        if (shops != null && shops.size() > 0) {
            shops.clear();
        }
        if (homefragmentadapter != null) {
            if (homefragmentadapter.getData() != null && homefragmentadapter.getData().size() > 0) {
                // Setting null data empties the adapter, so the next page is added to an empty
                // list.
                homefragmentadapter.setNewData(null);

            }
        }
        if (mHasLoadedOnce) {
            categoryName = msg;
            LogUtil.d("加载" + msg + "的数据");
            mHasLoadedOnce = false;
            initData();
        }
    }


    /**
     * 根据分类名创建一个Fragment
     *
     * @param msg 展示的分类名
     * @return 新的TabFragment
     */
    public static TabFragment newInstance(String msg) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(TABLAYOUT_FRAGMENT, msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default "全部"; getString returns null if the key is absent.
            categoryName = getArguments().getString(TABLAYOUT_FRAGMENT);
            LogUtil.d("categoryName" + categoryName + "type = " + type);
            LogUtil.d("TabFragment 创建" + categoryName + "type = " + type);
        }

        // Injects the presenter here so it is set before onCreateView and before any initData
        // call.
        DaggerTabFragmentComponent.builder().tabFragmentModule(new TabFragmentModule(this)).build().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {

            LogUtil.d(categoryName + "隐藏");
        } else {

            LogUtil.d(categoryName + "显示");
        }
    }

    /**
     * Fragment可见状态变化时调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reads the arguments on every call, so the fragment must have been made with newInstance;
        // getArguments() is used without a null check.
        categoryName = getArguments().getString(TABLAYOUT_FRAGMENT);
        LogUtil.d("setUserVisibleHint  categoryName= " + categoryName);
        LogUtil.d("mHasLoadedOnce = " + mHasLoadedOnce);
        // isVisible() is true only when the fragment is added, not hidden, and its view is
        // attached and visible.
        if (isVisible()) {
            // The first visible call with a load pending starts the load. Any other case,
            // including a later visible call after loading, resets to page 1 and marks a load as
            // pending again.
            if (isVisibleToUser && mHasLoadedOnce) {
                LogUtil.d(categoryName + "界面已经显示,还没加载数据");
                //加载数据的处理
                mHasLoadedOnce = false;
                initData();

            } else {
                LogUtil.d(categoryName + "不可见");
                pageNo = 1;
                mHasLoadedOnce = true;
            }
        } else {
            LogUtil.d(categoryName + "不显示");
            // The "全部" tab preloads its data even while not shown, guarded by isLoadAll so this
            // happens once.
            if (categoryName.equals("全部")) {
                if (!isLoadAll) {
                    isLoadAll = true;
                    initData();
                }
            }
            //对用户不可见
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(categoryName + "onPause");


    }


    /**
     * If no location is saved, it starts getLocation instead, and the fix callback sends the
     * query. Any exception only stops the refresh spinner.
     */
    private void initData() {
        try {
            locationBean = (LocationBean) SharedPreferencesUtils.readObject(MyApplication.getAppContext(), "locationBean");
            LogUtil.d("locationBean = "+ locationBean);
            if (locationBean != null) {
                map = new HashMap<>();

                // Falls back to the city when the district is empty.
                if (StringUtils.isNotNull(locationBean.getDistrict())) {
                    map.put("district", locationBean.getDistrict());
                } else {
                    map.put("district",locationBean.getCity());
                }
                // Sends the category name as serviceArea, or an empty string for "全部". A null
                // categoryName passes the first test and puts a null value.
                if (!"全部".equals(categoryName)) {
                    map.put("serviceArea", categoryName);
                } else if (StringUtils.isNotNull(categoryName)) {
                    map.put("serviceArea","");
                }
                map.put("longitude", locationBean.getLongitude());
                map.put("latitude", locationBean.getLatitude());
                // Sends the current page as an Integer; after one load-more from page 1 this is 2.
                map.put("pageNo", pageNo);
                map.put("pageSize", pageSize);
                LogUtil.d(map.toString());

                // Used when injection left presenter unset, so the request can still be sent.
                if (presenter == null) {
                    presenter = new TabFragmentPresenter(this);
                }
                LogUtil.d("加载" + categoryName + "数据" );
                LogUtil.d("map = " + map);
                presenter.getCategoryShopData(map);
            } else {
                LogUtil.d("定位信息缺失,重新定位");
                getLocation();

            }
        }catch (Exception e){
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(getLayoutId(), null);

        LogUtil.d(categoryName + "");

        ButterKnife.bind(this, view);
        // These fields outlive the view, so a recreated view starts with empty lists and an empty
        // adapter.
        if (shopList != null && shopList.size() > 0) {
            shopList.clear();
        }
        if (shops != null && shops.size() > 0) {
            shops.clear();
        }

        if (homefragmentadapter != null) {

            if (homefragmentadapter.getData() != null && homefragmentadapter.getData().size() > 0) {
                homefragmentadapter.setNewData(null);

            }

        }
        LogUtil.d("TabFragment onCreateView" + categoryName + "type = " + type);
        // The order matters: initView must run after initAdapter so its adapter, with the click
        // and load-more listeners, is the one left on the RecyclerView.
        initAdapter();
        initView();
        initRefreshLayout();
        // tvTab shows the category name; the refresh listener reads it back into tvTabName.
        if (StringUtils.isNotNull(categoryName)) {
            tvTab.setText(categoryName);
        }
        return view;
    }

    /**
     * A pull resets to page 1, empties the adapter and both lists, and sends the same query as
     * initData. Without a saved location, it calls getLocation, whose listener sends the query
     * after a fix.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {

                    pageNo = 1;
                    homefragmentadapter.setNewData(null);
                    if (shopList != null && shopList.size() > 0) {
                        LogUtil.d("清理前shopList.size() = " + shopList.size());
                        shopList.clear();

                        LogUtil.d("清理后shopList.size() = " + shopList.size());
                    }
                    if (shops != null && shops.size() > 0) {
                        shops.clear();
                    }
                    tvTabName = tvTab.getText().toString().trim();
                    locationBean = (LocationBean) SharedPreferencesUtils.readObject(mContext, "locationBean");
                    if (locationBean != null) {
                        map = new HashMap<>();

                        if (StringUtils.isNotNull(locationBean.getDistrict())) {
                            map.put("district", locationBean.getDistrict());
                        } else {
                            map.put("district",locationBean.getCity());
                        }
                        if (!"全部".equals(categoryName)) {
                            map.put("serviceArea", categoryName);
                        } else if (StringUtils.isNotNull(categoryName)) {
                            map.put("serviceArea","");
                        }
                        map.put("longitude", locationBean.getLongitude());
                        map.put("latitude", locationBean.getLatitude());
                        map.put("pageNo", pageNo);
                        map.put("pageSize", pageSize);
                        Log.e("locationBean=====" + map.size());
                        swipeRefreshLayout.setRefreshing(true);
                        LogUtil.d("加载数据");
                        LogUtil.d("map = " + String.valueOf(map));
                        presenter.getCategoryShopData(map);
                    } else {
                        getLocation();
                        return;

                    }
                } catch (Exception e) {
                    // On an exception, it marks load-more as failed and hides the list.
                    swipeRefreshLayout.setRefreshing(false);
                    homefragmentadapter.loadMoreFail();
                    swipeRefreshLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }




    /**
     * Sets a first adapter and a layout manager; initView replaces both right after.
     */
    private void initAdapter() {

        homefragmentadapter = new Homefragmentadapter(R.layout.item_home_shop);
        recyclerView.setAdapter(homefragmentadapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Example with pageSize 8 and totalPage 3: page 1 with 8 items reaches loadMoreComplete, and
     * page 3 with 5 items ends the list. Page 3 with exactly 8 items also reaches
     * loadMoreComplete, and the next load-more then ends because pageNo >= totalPage.
     */
    public void onSuccess(ShopDataBean bean) {

        swipeRefreshLayout.setRefreshing(false);
        // A null bean or an empty page shows the no-data hint and hides the list, even when
        // earlier pages were shown; a non-null bean must return non-null shops.
        if (bean != null && bean.getShops().size() > 0) {
            llNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The response's totalPage and pageNo replace the local values, so load-more follows
            // the server's paging.
            totalPage = bean.getTotalPage();
            pageNo = bean.getPageNo();
            shops = bean.getShops();
            // Items go into shopList and the adapter together, keeping click positions aligned.
            shopList.addAll(shops);
            LogUtil.d("shopList = " + shopList.size());
            isRefreshing = false;
            // A single page ends load-more whatever its size.
            if (totalPage == 1) {
                homefragmentadapter.addData(shops);
                LogUtil.d("adapterDataSize = " + homefragmentadapter.getData().size());
                homefragmentadapter.loadMoreEnd();

            } else {
                if (pageNo > 1 && pageNo == totalPage && shops.size() < pageSize) {
                    LogUtil.d("最后一页" + "pageNo = " + pageNo + "pageSize = " + shops.size() + "shopList = " + shopList.size());
                    homefragmentadapter.addData(shops);
                    LogUtil.d("adapterDataSize = " + homefragmentadapter.getData().size());
                    homefragmentadapter.loadMoreEnd();

                } else {
                    LogUtil.d("可以加载更多 " + "pageNo = " + pageNo + "pageSize = " + pageSize + "shopList = " + shopList.toString());
                    homefragmentadapter.addData(shops);
                    LogUtil.d("adapterDataSize = " + homefragmentadapter.getData().size());
                    homefragmentadapter.loadMoreComplete();
                    homefragmentadapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);

                }

            }

        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvNoDataHint.setText("暂时没有数据");
        }

    }


    /**
     * Hides the list and shows the message.
     */
    @Override
    public void onNoPass(String message) {

        swipeRefreshLayout.setRefreshing(false);
        homefragmentadapter.loadMoreFail();
        swipeRefreshLayout.setVisibility(View.GONE);
        ToastUtils.showShortToast(getActivity(), message);
    }

    @Override
    public void onFailure(String message) {
        swipeRefreshLayout.setRefreshing(false);
        homefragmentadapter.loadMoreFail();
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        ToastUtils.showShortToast(getActivity(), message);
    }


    @Override
    public void onError(String message) {
        swipeRefreshLayout.setRefreshing(false);
        homefragmentadapter.loadMoreFail();
        swipeRefreshLayout.setVisibility(View.GONE);
        ToastUtils.showShortToast(getActivity(), message);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Stops any location request, so its listener cannot touch views after they are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationDestory();
    }

    /**
     * Destroys any earlier client first, so only one client runs. It then requests a single
     * high-accuracy fix with an address, a 30000 ms timeout and no cache.
     */
    public void getLocation() {
        /**
         * 初始化定位
         */
        locationDestory();
        mLocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();

        /**
         * 设置定位模式
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         *true 表示单次定位 false 循环定位
         */
        mLocationOption.setOnceLocation(true);

        /**
         *  设置是否允许模拟位置,默认为true，允许模拟位置
         */
        mLocationOption.setMockEnable(true);

        /**
         *  true 表示后回获取位置时，会自动进行一次单次定位请求，来提升当单次定位的定位速度位置精度
         */
        mLocationOption.setOnceLocationLatest(true);

        /**
         *   true 表示会返回地址 false 仅返回定位的经纬度
         */
        mLocationOption.setNeedAddress(true);

        /**
         * 设置定位的请求超时时间，建议超时时间不要低于8000毫秒
         */
        mLocationOption.setHttpTimeOut(30000);

        /**
         *   true 开启缓存，缓存机制 默认开启。 false 关闭缓存，任何情况不使用缓存 （当前只支持单次定位，连续定位下该函数调用无效）
         */
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {

                    //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                    if (aMapLocation.getErrorCode() == 0) {
                        try {

                            //可在其中解析amapLocation获取相应内容。
                            int locationType = aMapLocation.getLocationType();
                            double latitude = aMapLocation.getLatitude();//获取纬度
                            double longitude = aMapLocation.getLongitude();//获取经度
                            float accuracy = aMapLocation.getAccuracy();//获取精度信息
                            String address = aMapLocation.getAddress();
                            String country = aMapLocation.getCountry();//国家信息
                            String province = aMapLocation.getProvince();//省信息
                            String city = aMapLocation.getCity();//城市信息
                            String district = aMapLocation.getDistrict();//城区信息
                            String street = aMapLocation.getStreet();//街道信息
                            String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                            String cityCode = aMapLocation.getCityCode();//城市编码
                            String adCode = aMapLocation.getAdCode();//地区编码

                            String mAoiName = aMapLocation.getAoiName();    //获取当前定位点的AOI信息
                            String mBuildingId = aMapLocation.getBuildingId();    //获取当前室内定位的建筑物Id
                            String mFloor = aMapLocation.getFloor();    //获取当前室内定位的楼层
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                            String date = df.format(new Date(aMapLocation.getTime()));

                            // Only these fields are stored. They are saved under the
                            // "locationBean" key that initData and the refresh listener read.
                            locationBean = new LocationBean();
                            locationBean.setLongitude(Double.toString(longitude));
                            locationBean.setLatitude(Double.toString(latitude));
                            locationBean.setProvince(province);
                            locationBean.setCity(city);
                            locationBean.setDistrict(district);
                            locationBean.setAoiName(mAoiName);
                            locationBean.setStreet(street);
                            locationBean.setStreetNumber(streetNum);
                            SharedPreferencesUtils.saveObject(MyApplication.getAppContext(), "locationBean", locationBean);
                            LogUtil.d("定位开始成功" + locationBean.toString());
                            // The client is destroyed once one fix is saved, since only a single
                            // fix is needed.
                            locationDestory();

                            map = new HashMap<>();


                            if (locationBean != null) {
                                // Uses the district, or the city when the district is empty, as
                                // initData does.
                                map.put("district", StringUtils.isNotNull(locationBean.getDistrict()) ? locationBean.getDistrict() : locationBean.getCity());

                                // Unlike initData, "全部" adds no serviceArea key at all here.
                                if (!"全部".equals(categoryName)) {
                                    map.put("serviceArea", categoryName);
                                } else if (categoryName == null) {
                                    map.put("serviceArea","全部");
                                }
                                map.put("longitude", locationBean.getLongitude());
                                map.put("latitude", locationBean.getLatitude());
                                // pageNo keeps its current value, so a fix that follows a refresh
                                // still asks for page 1.
                                map.put("pageNo", pageNo);
                                map.put("pageSize", pageSize);
                                LogUtil.d(map.toString());
                                swipeRefreshLayout.setRefreshing(true);
                                if (presenter == null) {
                                    LogUtil.d("presenter为null");
                                } else {
                                    LogUtil.d("加载数据");
                                    presenter.getCategoryShopData(map);
                                }

                            }
                        } catch (Exception e) {
                            // Any exception while saving or querying starts a fresh location
                            // request; getLocation destroys this client first.
                            e.printStackTrace();
                            getLocation();
                            return;
                        }


                    } else {
                        //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        android.util.Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // no restart here: a pull to refresh locates again
                        locationDestory();
                        // On a failed fix, the client is released and the spinner stops with
                        // nothing requested.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

            }
        });
        mLocationClient.startLocation();
    }

    /**
     * Does nothing when no client exists, and nulls the field after destroying it, so getLocation
     * and onDestroyView can call it at any time.
     */
    public void locationDestory() {
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

}
