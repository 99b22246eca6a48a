/*
 * Runs a keyword search screen that lists either nearby shops or integral goods, picked by the
 * "class" extra, and also offers a separate goods search button. A button tap trims the keyword,
 * empties the matching list and adapter, and hands the query to the injected presenter. The public
 * searchShopListSuccess, searchIntegralGoodsListSuccess, searchGoodsListSuccess and searchFail
 * methods handle the pages that come back. Each result list is appended in step with its adapter,
 * so item clicks can look rows up by position. One RecyclerView and one SwipeRefreshLayout are
 * shared by all three modes, and whichever init method ran last owns the refresh listener. Shop
 * searches need a location: a cached LocationBean is used if there is one, otherwise a one-shot
 * AMap fix is taken and its callback sends the request.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerSearchActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.SearchActivityModule;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.model.net.SearchShopsData;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.SearchActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.GoodsManageAdapter;
import com.dranotro.zczx.mvp.view.adapter.Homefragmentadapter;
import com.dranotro.zczx.mvp.view.adapter.MallHomeAdapter;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.MyDividerItem;
import com.dranotro.zczx.utils.AppUtils;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.btn_search_goods)
    Button btnSearchGoods;
    @BindView(R.id.btn_search)
    Button btnSearchShop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    /**
     * Filled by the Dagger component in onCreate, so it is null until then. Every search, refresh
     * and paging path goes through it.
     */
    @Inject
    SearchActivityPresenter presenter;
    private Intent intent;
    /**
     * Shop rows in the same order as the shop adapter's data. The item click listener reads from
     * here by position, so rows must be added to both together.
     */
    private List<ShopsBean> shopList = new ArrayList<>();
    /**
     * Goods rows for the goods search. Cleared on a new goods search or a refresh, then refilled
     * page by page in searchGoodsListSuccess.
     */
    private List<Goods> goodsList = new ArrayList<>();
    /**
     * Integral goods rows mirroring MallHomeAdapter's data. The detail click handler indexes into
     * this list.
     */
    private List<IntegralGoods> integralGoodsList = new ArrayList<>();
    private Homefragmentadapter homefragmentadapter = null;
    private GoodsManageAdapter goodsManageAdapter = null;
    /**
     * The last trimmed keyword that was submitted. Refresh and load-more reuse it, so paging
     * continues the same query even if the text box has been edited since.
     */
    private String keyword = "";
    /**
     * Page number for the goods search. The goods path raises it
     * only after a full page arrives.
     */
    private Integer currentPage = 1;
    /**
     * True while the next goods result is treated as page one. That first page rebuilds the goods
     * adapter, and any later page is appended instead.
     */
    private Boolean isFistRefresh = true;
    /**
     * Length of the last goods page received. The goods load-more asks for another page only when
     * this equals pageSize. For example, 20 requests the next page, while 7 ends paging.
     */
    private int everyDataSize = 0;
    private boolean isLocationSuccess = false;
    /**
     * 是否正在定位
     */
    private boolean isInLocation = false;

    /**
     * Static, so it is shared by every instance of this screen. Each getLocation call replaces it
     * with a new client.
     */
    private static AMapLocationClient mLocationClient = null;
    /**
     * Request parameters for the shop search. The map is rebuilt before each shop request rather
     * than edited in place.
     */
    HashMap<String, Object> map = null;
    private String currentCity = "";
    private LocationBean locationBean;
    private String className = "";
    /**
     * 0 means the shop search opened from HomeFragment, 1 means the integral goods search opened
     * from MallHomeFragment, and -1 means any other caller. With -1 the shop search button does
     * nothing.
     */
    private int type = -1;
    private GridLayoutManager manager;
    private MallHomeAdapter adapter;
    /**
     * Page counter for shop and integral goods paging. Load-more raises it before requesting, and
     * refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size with every request. The goods path also compares each page's length
     * against it to decide whether more pages exist.
     */
    private int pageSize = 20;
    private static AMapLocationClientOption mLocationOption;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the @BindView fields would find no
        // views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection comes after binding, so the presenter field is only usable once onCreate has
        // reached this point.
        DaggerSearchActivityComponent.builder().searchActivityModule(new SearchActivityModule(this)).build()
                .inject(this);

        // The caller's class name selects the mode. An empty adapter is installed up front so the
        // list and its load-more listener exist before the first search.
        className = (String) getIntent().getStringExtra("class");
        if (className.equals("HomeFragment")) {
            type = 0;
            initShopAdapter(new ArrayList<>());
        } else if (className.equals("MallHomeFragment")) {
            type = 1;
            initIntegralGoodsAdapter(new ArrayList<>());
        } else {
            // Any other caller gets the no-network dialog, and type stays -1.
            LogUtil.d("当前没有网络");
            showNoNetWorkDlg(this);
        }

    }

    /**
     * 设置商城首页适配器
     */
    private void initIntegralGoodsAdapter(List<IntegralGoods> list) {
        // Clears any child views left over from an adapter used before this one.
        recyclerView.removeAllViews();
        /**设置固定大小 */
        recyclerView.setHasFixedSize(true);
        // The adapter starts with the list passed in. Click lookups use integralGoodsList, which
        // searchIntegralGoodsListSuccess appends in step with this adapter.
        adapter = new MallHomeAdapter(this, R.layout.item_mall_goods, list);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        // Asks the adapter to request more data when the list scrolls within 6 items of its end.
        adapter.setPreLoadNumber(6);
        // Two columns in a vertical grid. Every item takes one span, so each row holds two goods.
        manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new MyDividerItem(0, 0));

        // Waits 1500 ms, then raises pageNum before requesting. After the first page, pageNum goes
        // from 1 to 2, so page 2 is fetched.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        addDatas(pageNum);
                        LogUtil.d("加载更多");
                    }
                }, 1500);

            }
        }, recyclerView);

        // Opens the detail screen for the tapped goods. The item is taken from integralGoodsList
        // at the same position as the tapped adapter row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(SearchActivity.this, IntegralGoodsDetailsActivity.class);
                intent.putExtra("integralGoods", (Serializable) integralGoodsList.get(position));
                SearchActivity.this.startActivity(intent);
            }
        });

        /**添加刷新控件 */
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 300);

            }

        });
    }

    /**
     * Requests one page of integral goods for the current keyword when online, and otherwise shows
     * the no-network dialog. If an exception is thrown, the spinner stops and the load-more footer
     * is marked as ended and failed so it stops waiting.
     */
    private void addDatas(int page) {
        try {
            if (NetUtil.isNetworkConnected()) {
                presenter.getIntegralGoods(page, pageSize, keyword);
                return;
            } else {
                LogUtil.d("当前没有网络");
                showNoNetWorkDlg(SearchActivity.this);
            }
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }

            e.printStackTrace();
        }
    }

    /**
     * 执行刷新操作
     */
    private void refresh() {
        try {
            if (NetUtil.isNetworkConnected()) {
                LogUtil.d("执行刷新");
                pageNum = 1;
                if (integralGoodsList != null) integralGoodsList.clear();
                if (adapter != null) {
                    adapter.setNewData(null);
                }
                presenter.getIntegralGoods(pageNum, pageSize, keyword);
            } else {
                LogUtil.d("当前没有网络");
                showNoNetWorkDlg(SearchActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            refreshlayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }

        }
    }

    /**
     * A null body or null list shows the no-data view. Otherwise the items are added to
     * integralGoodsList and then to the adapter, based on the page flags. A first page with items
     * shows the list and ends paging if hasNextPage is false. An empty first page shows the
     * no-data view. A middle page is appended and paging stays open, while the last page is
     * appended and paging is ended.
     */
    public void searchIntegralGoodsListSuccess(HomeIntegralGoodsData data) {

        refreshlayout.setRefreshing(false);
        if (data == null || data.getList() == null) {
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }

        } else if (data != null && data.getList() != null) {
            // Appended before the page-flag branches, so the mirror list grows on every non-empty
            // page and keeps its positions aligned with the adapter.
            if (data.getList().size() > 0)
                integralGoodsList.addAll(data.getList());
            if (data.isFirstPage()) {
                if (data.getList().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshlayout.setVisibility(View.VISIBLE);

                    // addData rather than setNewData, because each caller that starts a new search
                    // or refresh has already emptied the adapter.
                    adapter.addData(data.getList());
                    if (!data.isHasNextPage()) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }

                }
            } else if (!data.isFirstPage() && !data.isLastPage()) {
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            } else if (!data.isFirstPage() && data.isLastPage()) {
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        locationDestory();
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_back, R.id.btn_search_goods, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                SearchActivity.this.finish();
                break;
            case R.id.btn_search_goods://点击搜索商品按钮
                try {
                    // A null or whitespace-only keyword only shows a toast. Nothing is cleared and
                    // no request is sent.
                    if (etSearch.getText() == null || !StringUtils.isNotNull(etSearch.getText().toString().trim())) {
                        ToastUtils.showShort("请输入您要查询的关键字");
                        return;
                    }
                    keyword = etSearch.getText().toString().trim();

                    LogUtil.d("keyword = " + keyword);
                    AppUtils.hideSoftInput(etSearch);
                    // A new goods search starts from page 1, treats the next result as the first
                    // page, and forgets the previous page length so that load-more cannot fire
                    // early.
                    currentPage = 1;
                    refreshlayout.setRefreshing(false);
                    everyDataSize = 0;
                    isFistRefresh = true;
                    if (goodsList != null) goodsList.clear();
                    if (shopList != null) shopList.clear();
                    // Drops the shop adapter reference, so the next shop search builds a fresh one
                    // through initShopAdapter.
                    if (homefragmentadapter != null) homefragmentadapter = null;
                    // An existing goods adapter is only emptied here. searchGoodsListSuccess
                    // rebuilds it on the first page anyway, which also puts it back on the
                    // RecyclerView.
                    if (goodsManageAdapter != null) {
                        goodsManageAdapter.setNewData(null);
                    } else {
                        initGoodsAdapter();
                    }
                    presenter.searchGoodsList(keyword, currentPage, pageSize);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_search://点击搜索商店按钮
                try {
                    if (etSearch.getText() == null || !StringUtils.isNotNull(etSearch.getText().toString().trim())) {
                        ToastUtils.showShort("请输入您要查询的关键字");
                        return;
                    }
                    keyword = etSearch.getText().toString().trim();
                    AppUtils.hideSoftInput(etSearch);
                    refreshlayout.setRefreshing(false);
                    // Shop mode. Both mirror lists and both adapters are emptied so that leftover
                    // rows from either mode do not show.
                    if (type == 0) {
                        pageNum = 1;
                        if (shopList != null && shopList.size() > 0) {
                            shopList.clear();
                            LogUtil.d("shopList = " + shopList.toString() + "\n shopListSize = " + shopList.size());
                        }
                        if (integralGoodsList != null && integralGoodsList.size() > 0) {
                            integralGoodsList.clear();
                        }
                        if (adapter != null) adapter.setNewData(null);
                        if (homefragmentadapter != null) {
                            homefragmentadapter.setNewData(null);
                        } else {
                            initShopAdapter(new ArrayList<>());
                        }
                        // Falls back to the location saved under "locationBean" in
                        // SharedPreferences. getLocation writes that value after each successful
                        // fix.
                        if (locationBean == null)
                            locationBean = (LocationBean) SharedPreferencesUtils.readObject(MyApplication.getAppContext(), "locationBean");
                        // There are three outcomes. With a known location, no fix pending and no
                        // spinner, the request goes out now with pageNum. With no location at
                        // all, a fix is started and its callback sends the request. In any other
                        // case, such as a fix still pending, only a location-failure toast is
                        // shown.
                        if (locationBean != null && !isInLocation && !refreshlayout.isRefreshing()) {
                            LogUtil.d(locationBean.toString());
                            map = new HashMap<>();
                            // In this request the district key carries the city name, while the
                            // request built in getLocation sends district and city as separate
                            // keys.
                            map.put("district", locationBean.getCity());
                            map.put("longitude", locationBean.getLongitude());
                            map.put("latitude", locationBean.getLatitude());
                            map.put("pageNum", pageNum);
                            map.put("pageSize", pageSize);
                            map.put("keyword", keyword);
                            LogUtil.d(map.toString());
                            presenter.searchShopList(map);
                        } else if (!isInLocation && locationBean == null && !refreshlayout.isRefreshing()) {
                            getLocation();
                        } else {
                            ToastUtils.showShort("定位失败,请检查并开启GPS后重试!");
                        }
                    } else if (type == 1) {
                        if (shopList != null && shopList.size() > 0) {
                            shopList.clear();
                        }
                        if (integralGoodsList != null && integralGoodsList.size() > 0) {
                            integralGoodsList.clear();
                        }
                        if (adapter != null) {
                            adapter.setNewData(null);
                            initIntegralGoodsAdapter(new ArrayList<>());
                        } else {
                            initIntegralGoodsAdapter(new ArrayList<>());
                        }
                        if (homefragmentadapter != null)
                            homefragmentadapter.setNewData(null);

                        pageNum = 1;
                        presenter.getIntegralGoods(pageNum, pageSize, keyword);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * The adapter is built and given a linear layout manager only the first time. Every call
     * installs it on the RecyclerView again and rebinds its load-more, click and refresh
     * listeners.
     */
    private void initShopAdapter(List<ShopsBean> list) {

        try {
            /**第一次创建适配器 */
            if (homefragmentadapter == null) {
                homefragmentadapter = new Homefragmentadapter(R.layout.item_home_shop, list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                homefragmentadapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                homefragmentadapter.isFirstOnly(true);
                // Load-more fires when the list scrolls within 2 items of its end.
                homefragmentadapter.setPreLoadNumber(2);
            }
            recyclerView.setAdapter(homefragmentadapter);
            homefragmentadapter.setEnableLoadMore(true);
            // Waits 1500 ms, then raises pageNum and asks addShopDatas for that page.
            homefragmentadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNum++;
                            addShopDatas(pageNum);
                            LogUtil.d("加载更多商铺");
                        }
                    }, 1500);

                }
            }, recyclerView);

            homefragmentadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // Wrapped in try, so a position that shopList does not hold only prints a
                        // stack trace instead of opening the detail screen.
                        LogUtil.d("position = " + position + "shopList.size =" + shopList.size());
                        Intent intent = new Intent(SearchActivity.this, ShopDetailsActivity.class);
                        intent.putExtra("ShopsBean", (Serializable) shopList.get(position));
                        SearchActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // A swipe waits 300 ms and then runs refreshShops, replacing the integral goods
            // refresh listener if one was set.
            refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshShops();
                        }
                    }, 300);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载更多实体店铺
     */
    private void addShopDatas(int page) {

        try {
            if (NetUtil.isNetworkConnected()) {
                if (locationBean == null || refreshlayout.isRefreshing()) {
                    getLocation();
                } else {
                    map = new HashMap<>();
                    map.put("district", locationBean.getCity());
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNum", page);
                    map.put("pageSize", pageSize);
                    map.put("keyword", keyword);
                    LogUtil.d(map.toString());
                    presenter.searchShopList(map);
                }

            } else {
                LogUtil.d("当前没有网络");
                showNoNetWorkDlg(SearchActivity.this);
            }
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (homefragmentadapter != null) {
                homefragmentadapter.loadMoreEnd();
                homefragmentadapter.loadMoreFail();
            }
            e.printStackTrace();
        }

    }

    /**
     * Resets pageNum and empties the shops before asking for page 1. When reached from a swipe the
     * spinner is still showing, so the else branch runs, a fresh fix is taken, and the callback
     * sends the request.
     */
    private void refreshShops() {
        try {
            if (NetUtil.isNetworkConnected()) {
                LogUtil.d("执行刷新");
                pageNum = 1;
                if (shopList != null) shopList.clear();
                if (homefragmentadapter != null) {
                    homefragmentadapter.setNewData(null);
                }

                if (locationBean != null && !isInLocation && !refreshlayout.isRefreshing()) {
                    LogUtil.d(locationBean.toString());
                    map = new HashMap<>();
                    map.put("district", locationBean.getCity());
                    map.put("longitude", locationBean.getLongitude());
                    map.put("latitude", locationBean.getLatitude());
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    map.put("keyword", keyword);
                    LogUtil.d(map.toString());
                    presenter.searchShopList(map);
                } else {
                    getLocation();
                }
            } else {
                LogUtil.d("当前没有网络");
                showNoNetWorkDlg(SearchActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            refreshlayout.setRefreshing(false);
            if (homefragmentadapter != null) {
                homefragmentadapter.loadMoreEnd();
                homefragmentadapter.loadMoreFail();
            }
        }

    }

    /**
     * 显示通过关键字从服务器获取的店铺
     */
    public void searchShopListSuccess(SearchShopsData searchShopsData) {
        refreshlayout.setRefreshing(false);
        if (searchShopsData == null || searchShopsData.getList() == null) {
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (homefragmentadapter != null) {
                homefragmentadapter.loadMoreComplete();
                homefragmentadapter.loadMoreEnd();
            }

        } else if (searchShopsData != null && searchShopsData.getList() != null) {
            if (searchShopsData.getList().size() > 0)
                shopList.addAll(searchShopsData.getList());
            if (searchShopsData.isFirstPage()) {
                if (searchShopsData.getList().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshlayout.setVisibility(View.VISIBLE);

                    homefragmentadapter.addData(searchShopsData.getList());
                    if (!searchShopsData.isHasNextPage()) {
                        homefragmentadapter.loadMoreComplete();
                        homefragmentadapter.loadMoreEnd();
                    } else {
                        homefragmentadapter.loadMoreComplete();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (homefragmentadapter != null) {
                        homefragmentadapter.loadMoreComplete();
                        homefragmentadapter.loadMoreEnd();
                    }

                }
            } else if (!searchShopsData.isFirstPage() && !searchShopsData.isLastPage()) {
                homefragmentadapter.addData(searchShopsData.getList());
                homefragmentadapter.loadMoreComplete();
            } else if (!searchShopsData.isFirstPage() && searchShopsData.isLastPage()) {
                homefragmentadapter.addData(searchShopsData.getList());
                homefragmentadapter.loadMoreComplete();
                homefragmentadapter.loadMoreEnd();
            }
        }
    }

    //搜索请求出错时
    public void searchFail(String message) {
        refreshlayout.setRefreshing(false);
        if (goodsManageAdapter != null) {
            goodsManageAdapter.loadMoreEnd();
            goodsManageAdapter.loadMoreFail();
        }

        if (adapter != null) {
            adapter.loadMoreEnd();
            adapter.loadMoreFail();
        }
        if (homefragmentadapter != null) {
            homefragmentadapter.loadMoreEnd();
            homefragmentadapter.loadMoreFail();
        }
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, message);
    }

    /**
     * 获取定位位置
     */
    public void getLocation() {
        locationDestory();
        isInLocation = true;
        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(mContext);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);


        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location is ignored. With no error code, the fix is turned into a
                // LocationBean, saved for later searches, the client is destroyed, and a shop
                // request for pageNum is built and sent.
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        try {

                            location.getLocationType();//获取当前定位结果来源
                            double latitude = location.getLatitude();//获取纬度
                            double longitude = location.getLongitude();//获取经度
                            location.getAccuracy();//获取精度信息
                            location.getAddress();//地址
                            location.getCountry();//国家信息
                            String province = location.getProvince();//省信息
                            String city = location.getCity();//城市信息
                            String district = location.getDistrict();//城区信息
                            String street = location.getStreet();//街道信息
                            String streetNum = location.getStreetNum();//街道门牌号信息
                            location.getCityCode();//城市编码
                            location.getAdCode();//地区编码
                            String aoiName = location.getAoiName();//获取当前定位点的AOI信息
                            location.getBuildingId();//获取当前室内定位的建筑物Id
                            location.getFloor();//获取当前室内定位的楼层
                            //获取定位时间
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));

                            // Coordinates are stored as strings, and the later requests send them
                            // in that form.
                            locationBean = new LocationBean();
                            locationBean.setLongitude(Double.toString(longitude));
                            locationBean.setLatitude(Double.toString(latitude));
                            locationBean.setProvince(province);
                            locationBean.setCity(city);
                            locationBean.setDistrict(district);
                            locationBean.setAoiName(aoiName);
                            locationBean.setStreet(street);
                            locationBean.setStreetNumber(streetNum);
                            // Saved so the shop search button can skip locating on later taps and
                            // later launches.
                            SharedPreferencesUtils.saveObject(MyApplication.getAppContext(), "locationBean", locationBean);
                            LogUtil.d("定位开始成功" + locationBean.toString());
                            //定位成功后销毁定位信息
                            locationDestory();
                            map = new HashMap<>();
                            currentCity = locationBean.getCity();
                            map.put("district", locationBean.getDistrict());
                            map.put("city", currentCity);
                            map.put("serviceArea", "");//属于哪个服务区
                            map.put("longitude", locationBean.getLongitude());
                            map.put("latitude", locationBean.getLatitude());
                            map.put("pageNum", pageNum);
                            map.put("pageSize", pageSize);
                            map.put("keyword", keyword);
                            LogUtil.d(map.toString());

                            isLocationSuccess = true;
                            // Both branches clear isInLocation, so the check below passes and the
                            // request is sent either way. With no city and no district, the toast
                            // only warns the user.
                            if (!StringUtils.isNotNull(city) && !StringUtils.isNotNull(locationBean.getDistrict())) {
                                isInLocation = false;
                                ToastUtils.showShort("定位失败,请检查是否开启GPS定位后重试!");
                            } else {
                                LogUtil.d("city = " + city);
                                isInLocation = false;
                            }
                            if (isLocationSuccess && !isInLocation) {
                                presenter.searchShopList(map);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        // On a location error both flags are cleared so a later tap can retry. No
                        // request is sent.
                        isLocationSuccess = false;
                        isInLocation = false;
                        locationDestory();
                        ToastUtils.showShort("定位失败,请检查是否开启GPS定位功能后重试!");
                    }
                }
            }
        });

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位成功后销毁定位信息
     */
    public void locationDestory() {
        if (mLocationClient != null) {
            isInLocation = false;
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Builds a new goods adapter on every call and installs it with a linear layout manager,
     * replacing whatever adapter the list showed before. Load-more runs without delay and decides
     * from everyDataSize. If the last page was exactly pageSize long it requests currentPage,
     * which is already raised; if it was shorter, paging ends. A page longer than pageSize
     * triggers neither.
     */
    private void initGoodsAdapter() {
        try {
            goodsManageAdapter = new GoodsManageAdapter(R.layout.item_goods, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsManageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            goodsManageAdapter.isFirstOnly(true);
            goodsManageAdapter.setPreLoadNumber(2);
            recyclerView.setAdapter(goodsManageAdapter);
            goodsManageAdapter.setEnableLoadMore(true);
            goodsManageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                refreshlayout.setRefreshing(false);
                                LogUtil.d("everyDataSize = " + everyDataSize + "\npageSize = " + pageSize);
                                if (everyDataSize >= pageSize && everyDataSize != 0) {
                                    if (everyDataSize == pageSize) {
                                        isFistRefresh = false;
                                        loadMore();
                                        LogUtil.d("加载更多");
                                    }
                                } else {
                                    goodsManageAdapter.loadMoreEnd();
                                }
                            } catch (Exception e) {
                                if (goodsManageAdapter != null) {
                                    goodsManageAdapter.loadMoreFail();
                                    refreshlayout.setRefreshing(false);
                                }
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
            goodsManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the detail screen only when the goods list is non-empty and holds an
                    // item at the tapped position.
                    if (goodsList != null && goodsList.size() > 0 && goodsList.get(position) != null &&
                            goodsList.get(position) != null) {
                        LogUtil.d(goodsList.get(position).toString());
                        intent = new Intent(SearchActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("Goods", (Serializable) goodsList.get(position));
                        startActivity(intent);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Installs the goods refresh listener first. On a first page the adapter is rebuilt and filled
     * from goodsList. A page shorter than pageSize ends paging, and a full page keeps it open and
     * raises currentPage. For example, a first page of 20 moves currentPage from 1 to 2, then a
     * second page of 7 is appended and paging ends. A null or empty list shows the no-data view.
     */
    public void searchGoodsListSuccess(List<Goods> list) {
        refreshlayout.setRefreshing(false);
        initRefreshLayout();
        LogUtil.d(String.valueOf(list));
        if (list != null && list.size() > 0) {
            everyDataSize = list.size();
            LogUtil.d("everyDataSize = " + everyDataSize);
            if (isFistRefresh) {
                if (everyDataSize > 0 && everyDataSize < pageSize) {
                    refreshlayout.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                    // Rebuilding the adapter here puts it back on the RecyclerView and turns
                    // load-more back on after refreshHomeGoods turned it off.
                    initGoodsAdapter();
                    goodsList.addAll(list);
                    goodsManageAdapter.addData(goodsList);

                    goodsManageAdapter.loadMoreEnd();
                } else if (everyDataSize > 0 && everyDataSize == pageSize) {
                    refreshlayout.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);


                    LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                    initGoodsAdapter();
                    goodsList.addAll(list);
                    goodsManageAdapter.addData(goodsList);
                    isFistRefresh = false;

                    goodsManageAdapter.loadMoreComplete();
                    currentPage += 1;
                } else if (everyDataSize == 0) {
                    initGoodsAdapter();
                    refreshlayout.setVisibility(View.INVISIBLE);
                    llNoData.setVisibility(View.VISIBLE);

                    LogUtil.d("第一次 everyDataSize = " + everyDataSize + "暂时没有数据");
                }
            } else {
                // Later pages are appended both to goodsList and to the adapter, which keeps click
                // positions aligned.
                if (everyDataSize > 0 && everyDataSize < pageSize) {

                    goodsList.addAll(list);
                    goodsManageAdapter.addData(list);

                    goodsManageAdapter.loadMoreEnd();
                } else if (everyDataSize > 0 && everyDataSize == pageSize) {

                    isFistRefresh = false;
                    goodsList.addAll(list);
                    goodsManageAdapter.addData(list);

                    goodsManageAdapter.loadMoreComplete();
                    currentPage += 1;
                } else if (everyDataSize == 0) {
                    goodsManageAdapter.loadMoreEnd();
                }
            }

        } else {
            refreshlayout.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);

            goodsManageAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("initRefreshLayout()");
                        if (goodsManageAdapter != null) {
                            refreshHomeGoods();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 执行刷新加载
     */
    private void refreshHomeGoods() {
        try {
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);
            isFistRefresh = true;
            everyDataSize = 0;
            currentPage = 1;
            if (goodsManageAdapter != null) {
                goodsManageAdapter.setNewData(null);
                goodsManageAdapter.setEnableLoadMore(false);
                if (goodsList != null && goodsList.size() > 0)
                    goodsList.clear();

                loadMore();
                LogUtil.d("刷新");
            }

        } catch (Exception e) {

            if (goodsManageAdapter != null) {
                goodsManageAdapter.loadMoreFail();
                refreshlayout.setRefreshing(false);
            }

            e.printStackTrace();
        }
    }


    /**
     * Requests currentPage for the current keyword. Refresh calls it with 1, and load-more calls
     * it with the page already raised by the last full page.
     */
    private void loadMore() {
        try {
            LogUtil.d("加载更多" + currentPage);
            presenter.searchGoodsList(keyword, currentPage, pageSize);

        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (goodsManageAdapter != null) {
                goodsManageAdapter.loadMoreFail();
            }

            e.printStackTrace();
        }
    }

    //加载更多商店
    private void loadMoreShops() {
        try {
            LogUtil.d("加载更多" + currentPage);
            map.put("pageNo", currentPage);
            LogUtil.d(map.toString());
            presenter.searchShopList(map);
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (homefragmentadapter != null) {
                homefragmentadapter.loadMoreFail();
            }
            e.printStackTrace();
        }
    }

    /**
     * Used by onCreate when it sets the content view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

}
