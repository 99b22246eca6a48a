/*
 * Shows the points-mall home screen: a two-column goods list whose full-width header holds an
 * image banner and a paged category grid, with pull-to-refresh and paged load-more. Dagger injects
 * the presenter in onCreate. Once the activity exists and the network is up, the fragment builds
 * the adapter, reads the cached banner URLs and asks the presenter for categories. The category
 * callback fills the header and only then requests the first goods page. The goods callbacks
 * append each page to goodsList and to the adapter. Refresh, load-more and the callbacks all share
 * pageNum, goodsList and adapter, so changes to one must keep the others in step.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerMallHomeFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.MallHomeFragmentModule;
import com.dranotro.zczx.mvp.model.net.AdBannerBean;
import com.dranotro.zczx.mvp.model.net.Category;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.presenter.fragment.MallHomeFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;
import com.dranotro.zczx.mvp.view.adapter.HomePageGridViewAdapter;
import com.dranotro.zczx.mvp.view.adapter.MallHomeAdapter;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyPageIndicator;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.MyDividerItem;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:积分商城首页
 */
public class MallHomeFragment extends BaseFragment {
    /**
     * Log tag string used by this fragment.
     */
    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Filled by the Dagger component in onCreate. It must exist before onActivityCreated, which
     * asks it for categories.
     */
    @Inject
    MallHomeFragmentPresenter presenter;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_mall_home)
    RecyclerView rvMallHome;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Header views are looked up once from headView and kept across adapter rebuilds, so banner
     * playback and the grid keep working on the same instances.
     */
    private Banner banner;
    private PageGridView pageGridView;
    private MyPageIndicator myPageIndicator;
    private View headView; //headview

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private MallHomeAdapter adapter;
    /**
     * All goods loaded so far across pages. Refresh clears it, and item clicks read from it by
     * position.
     */
    private List<IntegralGoods> goodsList = new ArrayList<>();
    private Intent intent;
    /**
     * Number of the last page added through load-more. It starts at 1, goes back to 1 on refresh,
     * and grows only when a non-first page arrives. A failed load-more therefore retries the same
     * page.
     */
    private int pageNum = 1;
    /**
     * Items asked for per request; every presenter call sends it together with pageNum and
     * typeName.
     */
    private int pageSize = 20;
    private String typeName = ""; //筛选分类名，空为默认


    //轮播和网格的数据
    private List<AdBannerBean> adList; //轮播数据
    private List<String> imgUrls;   //轮播图链接
    private List<CategoryBean> gridViewDatas;  //网格View数据
    private List<String> banners; //轮播图片
    private HomePageGridViewAdapter homePageGridViewAdapter;

    /**
     * Receives category-grid clicks. It should be set before the user can tap a category, because
     * setGridView forwards flag clicks to it with no null check.
     */
    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    private OnButtonClick onButtonClick;

    /**
     * Callback for the host. Only the String-flag overload is called from this fragment, when a
     * category is tapped in the grid.
     */
    public interface OnButtonClick {
        /**
         * 点击事件
         *
         * @param v
         * @param flag
         */
        void onClick(View v, String flag);

        /**
         * 点击事件
         *
         * @param v
         * @param position
         */
        void onClick(View v, int position);
    }

    /**
     * The component is built with a module that holds this fragment and then injects presenter.
     * mContext is set here so later Glide and adapter calls have a context.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

        DaggerMallHomeFragmentComponent.builder()
                .mallHomeFragmentModule(new MallHomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Loading starts only when NetUtil reports a connection; otherwise the no-network dialog is
     * shown and nothing is requested. The adapter is created first with the empty goodsList so
     * load-more and refresh have something to act on before any data arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (NetUtil.isNetworkConnected()) {
            LogUtil.d("网络已连接");
            initAdapter(goodsList);
            initData();
        } else {
            showNoNetWorkDlg(mActivity);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter(List<IntegralGoods> list) {
        try {
            rvMallHome.removeAllViews();
            rvMallHome.setHasFixedSize(true);
            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            rvMallHome.setLayoutManager(manager);
            initHeadView();
            adapter = new MallHomeAdapter((PointsMallActivity) getActivity(), headView, R.layout
                    .item_mall_goods, list);
            //如果headview不为空，进行移除headview，防止重复添加的异常
            ViewGroup parent = (ViewGroup) headView.getParent();
            if (parent != null) {
                //移除所有的子View
                parent.removeAllViews();
            }
            //添加headview
            adapter.addHeaderView(headView, 0);
            adapter.openLoadAnimation(1);

            //只执行一次动画
            adapter.isFirstOnly(true);
            adapter.setPreLoadNumber(6);
            rvMallHome.setAdapter(adapter);
            rvMallHome.addItemDecoration(new MyDividerItem(0, 0));
            // The header spans both columns; every goods item takes one column.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.isHeader(position) ? manager.getSpanCount() : 1;
                }
            });
            //加载更多
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // 延迟1.5秒后加载下一页
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addDatas(pageNum + 1);
                        }
                    }, 1500);
                }
            }, rvMallHome);
            //添加响应点击事件
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    intent = new Intent(getActivity(), IntegralGoodsDetailsActivity.class);
                    intent.putExtra("integralGoods", (Serializable) goodsList.get(position));
                    startActivity(intent);
                }
            });
            //下拉刷新
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //延迟300毫秒后刷新
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 300);
                }
            });

            // Glide image requests are paused while the list scrolls and resumed when the scroll
            // state returns to idle (0).
            rvMallHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == 0) {
                        Glide.with(mContext).resumeRequests();
                    } else {
                        //滚动中 暂停加载
                        Glide.with(mContext).pauseRequests();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();//显示没有更多数据
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Starts the first load chain. It reads the banner URLs from the cache into banners and asks
     * for categories. The goods request comes from getCategoryListSuccess, so if categories fail,
     * no goods are loaded.
     */
    private void initData() {
        try {
            banners = getBanaData();

            presenter.getCategoryList();
            LogUtil.d("第一次加载分类");
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();//显示没有更多数据
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Banner auto-play follows the fragment's visibility: it starts here and stops in onStop. Both
     * do nothing until initHeadView has found the banner.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart");
        if (banner != null) {
            //开始轮播
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            //停止轮播
            banner.stopAutoPlay();
        }
    }


    /**
     * The search field, the search icon and their container all open SearchActivity, tagged with
     * extra "class" = "MallHomeFragment". The back arrow closes the host activity.
     */
    @OnClick({R.id.et_search, R.id.iv_search, R.id.ll_search_container, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.iv_search:
            case R.id.ll_search_container:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("class", "MallHomeFragment");
                startActivity(intent);
                break;
            case R.id.toolbar_back:
                getActivity().finish();
                break;
        }
    }

    //刷新操作
    private void refresh() {
        try {
            pageNum = 1; //重新刷新
            goodsList.clear();
            adapter.setNewData(null);
            LogUtil.d("刷新 goodsList = " + goodsList.size());
            presenter.getGoodsList(pageNum, pageSize, typeName);
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();//显示没有更多数据
                adapter.loadMoreFail();
            }
        }
    }

    //获取商品数据成功
    public void getGoodListSuccess(HomeIntegralGoodsData response) {
        LogUtil.d(String.valueOf(response));
        refresh.setRefreshing(false);
        if (response == null || response.getList() == null) {
            rvMallHome.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();//显示没有更多数据
            }
        } else {
            //处理数据--分页--拼接在一起
            if (response.getList().size() > 0) {
                //          添加到集合中
                goodsList.addAll(response.getList());
            }
            LogUtil.d("goodsListsize = " + goodsList.size());
            // The first page does not change pageNum, so the next load-more asks for pageNum + 1 =
            // 2.
            if (response.isFirstPage()) {
                if (response.getList().size() <= 0) {
                    rvMallHome.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();//显示没有更多数据
                    }
                } else {
                    llNoData.setVisibility(View.GONE);
                    rvMallHome.setVisibility(View.VISIBLE);
                    initAdapter(response.getList());
                    if (!response.isHasNextPage()) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            } else if (!response.isFirstPage() && !response.isLastPage()) {
                ++pageNum;
                //更新界面  添加数据到Adapter（）
                adapter.addData(response.getList());
                adapter.loadMoreComplete();
            } else if (!response.isFirstPage() && response.isLastPage()) {
                ++pageNum;
                //更新界面  添加数据到Adapter（）
                adapter.addData(response.getList());
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }
    }

    //获取商品数据失败
    public void getGoodListFail(String message) {
        ToastUtils.showShort(message);
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.loadMoreEnd();//显示没有更多数据
            adapter.loadMoreFail();
        }
    }

    //初始化headview
    private void initHeadView() {
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.mall_headview, rvMallHome, false);
        }
        if (banner == null) {
            banner = headView.findViewById(R.id.mall_banner);
        }
        if (pageGridView == null) {
            pageGridView = headView.findViewById(R.id.mall_category);
        }
        if (myPageIndicator == null) {
            myPageIndicator = headView.findViewById(R.id.mall_pageindicator);
        }
    }

    /**
     * 加载GridView
     */
    private void setGridView() {
        homePageGridViewAdapter = new HomePageGridViewAdapter(mContext, getFragmentManager(), gridViewDatas);
        pageGridView.setAdapter(homePageGridViewAdapter);
        pageGridView.setPageIndicator(myPageIndicator);
        pageGridView.setOnItemClickListener(homePageGridViewAdapter);
        homePageGridViewAdapter.setOnButtonClick(new HomePageGridViewAdapter.OnButtonClick() {
            @Override
            public void onClick(View v, String flag) {
                LogUtil.d("点击了" + flag);
                onButtonClick.onClick(v, flag);
            }

            @Override
            public void onClick(View v, int position) {

            }
        });
    }

    /**
     * Configures the header banner with the Glide loader, a depth-page transition and a 6000 ms
     * auto-play delay, using banners as its images. start() is called after all the settings so
     * that they apply.
     */
    private void setBanners() {
        //设置图片加载器
        banner.setImageLoader(new HomeFragment.GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置（当banner模式中有指示器时）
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
     * Layout inflated by onCreateView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_home;
    }


    @Override
    public void onFailure(String response) {

    }

    @Override
    public void onError(String response) {

    }

    @Override
    public void onNoPass(String response) {

    }

    /**
     * Releases the ButterKnife bindings when the view is torn down; the bound fields are cleared
     * from this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 添加数据
     *
     * @param pageNum
     */
    private void addDatas(int pageNum) {
        try {
            presenter.getGoodsList(pageNum, pageSize, typeName);
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();//显示没有更多数据
                adapter.loadMoreFail();
            }
        }
    }


    /**
     * Loads the cached ad list into adList and the cached image URLs into imgUrls, and returns the
     * URLs for the banner.
     */
    private List<String> getBanaData() {
        adList = (List<AdBannerBean>) SharedPreferencesUtils.readObject(getContext(), "adList");
        imgUrls = (List<String>) SharedPreferencesUtils.readObject(getContext(), "imgUrls");
        return imgUrls;
    }

    /**
     * Returns the category list cached by getCategoryListSuccess under "categoryList2".
     */
    public List<CategoryBean> getGridViewData() {
        return (List<CategoryBean>) SharedPreferencesUtils.readObject(mContext, "categoryList2");
    }

    //分类数据获取失败
    public void getCategoryListFail(String message) {
        ToastUtils.showShort(message);
        refresh.setRefreshing(false);
        if (adapter != null) {
            adapter.loadMoreEnd();//显示没有更多数据
            adapter.loadMoreFail();
        }
    }

    //分类数据获取成功
    public void getCategoryListSuccess(List<Category> categoryList) {
        try {
            if (categoryList != null && categoryList.size() > 0) {
                LogUtil.d(categoryList.toString());
                List<CategoryBean> categories = new ArrayList<>();
                for (Category categoryBean : categoryList) {
                    CategoryBean category = new CategoryBean();
                    category.setMenuName(categoryBean.getTYPE_NAME());
                    category.setMenuImg(categoryBean.getPICTURE_PATH());
                    categories.add(category);
                }
                gridViewDatas = categories;

                LogUtil.d(gridViewDatas.toString());
                SharedPreferencesUtils.saveObject(getActivity(), "categoryList2", gridViewDatas);
            }
            if (banners != null && banners.size() > 0) {
                setBanners();
            }
            if (gridViewDatas != null && gridViewDatas.size() > 0) {
                setGridView();
            }
            LogUtil.d("第一次加载商品列表");
            presenter.getGoodsList(pageNum, pageSize, typeName);
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();//显示没有更多数据
                adapter.loadMoreFail();
            }
        }
    }
}
