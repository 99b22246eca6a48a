package com.dranotro.zczx.mvp.view.fragment;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerAllGoodsFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.AllGoodsFragmentModule;
import com.dranotro.zczx.mvp.model.net.Category;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.HomeIntegralGoodsData;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.presenter.fragment.AllGoodsFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.mvp.view.adapter.MallHomeAdapter;
import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.MyDividerItem;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllGoodsFragment extends BaseFragment {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_mall_home)
    RecyclerView rvMallHome;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;


    /**
     * Injected in onCreate by the Dagger component; onActivityCreated and every request path
     * dereference it, so injection must happen first.
     */
    @Inject
    AllGoodsFragmentPresenter presenter;

    private MallHomeAdapter adapter;
    /**
     * Built only in getCategoryListSuccess and saved under "categoryList2"; getCategoryData
     * declares a local of the same name that shadows this field.
     */
    private List<CategoryBean> categoryBeanList;
    private GridLayoutManager manager;
    /**
     * One-based page of the next or current request: refresh sets it to 1, load-more increments it
     * before requesting, and getGoodListFail steps it back but never below 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Category handed to the constructor; empty means no preselection. onActivityCreated copies it
     * into typeName, and getCategoryData searches for it among cached menu names.
     */
    private String categoryName = "";
    /**
     * Spinner index to preselect, set by getCategoryData; 0 means no preselection, which is also
     * the value when the match lands on index 0.
     */
    private int position = 0;
    private Intent intent;
    /**
     * Category filter sent with every goods request; the empty string stands for the "全部商品" entry,
     * i.e. no filter.
     */
    private String typeName = "";
    /**
     * Spinner labels; "全部商品" is put in front whenever the first source entry has another name, so
     * indexes here are shifted by one from the source list in that case.
     */
    private List<String> categorys = new ArrayList<>();
    /**
     * Every item received since the last refresh, in arrival order; item clicks look up goods here
     * by adapter position, so it must stay in step with the adapter's data.
     */
    private List<IntegralGoods> goodsList = new ArrayList<>();
    Unbinder unbinder;

    public AllGoodsFragment() {

    }

    /**
     * 获取AllGoodsFragment对象方法
     */
    @SuppressLint("ValidFragment")
    public AllGoodsFragment(String categoryName) {
        // Only stored; nothing is loaded until onActivityCreated.
        this.categoryName = categoryName;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCategoryData reads shared preferences through mContext, so it is set here before
        // onActivityCreated runs.
        mContext = getActivity();
        // Builds the component around a module holding this fragment and injects the presenter
        // field.
        DaggerAllGoodsFragmentComponent.builder()
                .allGoodsFragmentModule(new AllGoodsFragmentModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the container.
        View view = inflater.inflate(getLayoutId(), null);
        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_all_goods;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("categoryName = " + categoryName);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The adapter exists from the start so the result callbacks and initSpinner can call
            // addData, notifyDataSetChanged and the load-more methods on it.
            initAdapter(new ArrayList<>());
            if (NetUtil.isNetworkConnected()) {
                LogUtil.d("网络已连接");
                if (StringUtils.isNotNull(categoryName)) {
                    // Makes the very first goods request use the category passed to the
                    // constructor.
                    typeName = categoryName;
                }
                categorys = getCategoryData();
                // getCategoryData returns the single "全部商品" label when the cache is null or empty,
                // so more than one label means cached categories exist; otherwise they are
                // fetched.
                if (categorys != null && categorys.size() > 1) {
                    initSpinner(categorys);
                } else {
                    presenter.getCategoryList();
                }
            } else {
                // Without a connection no request is made and the grid stays empty.
                showNoNetWorkDlg(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the spinner's adapter and selection listener; the listener rebinds typeName and
     * reloads from page 1 on every selection.
     */
    private void initSpinner(final List<String> categorys) {
        if (null != categorys) {
            try {
                 spinner.setDropDownWidth(400);//下拉宽度
                 spinner.setDropDownHorizontalOffset(100);//下拉item左右位置偏移量A
                 spinner.setDropDownVerticalOffset(100);//下拉item上下位置偏移量B
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_select, categorys);
                adapter.setDropDownViewResource(R.layout.item_spinner_drop);
                spinner.setAdapter(adapter);
                // position is nonzero only when getCategoryData matched categoryName; then that
                // entry is selected and the current page is requested directly with typeName
                // already set.
                if (position != 0) {
                    LogUtil.d("执行了" + position);
                    spinner.setSelection(position, true);
                    this.adapter.notifyDataSetChanged();
                    initData();
                }

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Blank labels are ignored. "全部商品" clears the filter; any other label is
                        // trimmed and used as it is, e.g. " Books " sends typeName "Books".
                        if (StringUtils.isNotNull(categorys.get(position).trim())) {
                            LogUtil.d("选中了" + categorys.get(position));
                            if (categorys.get(position).trim().equals("全部商品")) {
                                typeName = "";
                            } else {
                                typeName = categorys.get(position).trim();
                            }
                            // Reloads from page 1 with the new filter, discarding items of the
                            // previous category.
                            refresh();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // On any setup error the refresh indicator is stopped and load-more is marked
                // ended and failed.
                refresh.setRefreshing(false);
                if (null != adapter) {
                    adapter.loadMoreEnd();
                    adapter.loadMoreFail();
                }
            }
        }
    }

    /**
     * Requests the current page with the current filter without clearing existing items.
     */
    private void initData() {
        try {
            presenter.getIntegralGoods(pageNum, pageSize, typeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化适配器
     *
     * @param list 要加载的数据
     */
    private void initAdapter(List<IntegralGoods> list) {
        // Drops child views left from any previous adapter before the new one is attached.
        rvMallHome.removeAllViews();
        rvMallHome.setHasFixedSize(true);
        //创建适配器
        adapter = new MallHomeAdapter((PointsMallActivity) getActivity(), R.layout.item_mall_goods, list);

        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN); //设置加载动画效果，alpha动画淡入

        // The fade-in animation plays only the first time each item is shown.
        adapter.isFirstOnly(true);
        // Load-more is started when the list is within 6 items of its end.
        adapter.setPreLoadNumber(6);

        manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item takes one of the two columns, so goods are laid out two per row.
                return 1;
            }
        });
        rvMallHome.setLayoutManager(manager);

        //向recycleView添加适配器
        rvMallHome.setAdapter(adapter);
        rvMallHome.addItemDecoration(new MyDividerItem(0, 0));
        //recycleView 加载更多设置
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested 1.5 s later; pageNum is advanced before the call, and
                // a failure reply steps it back so the same page is retried.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        addDatas(pageNum);
                        LogUtil.d("加载更多");
                    }
                }, 1500);

            }
        }, rvMallHome);

        //recycleView 设置item点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // goodsList is indexed by the adapter position, so it relies on both holding
                    // the same items in the same order; the item must be Serializable or the cast
                    // throws.
                    intent = new Intent(getActivity(), IntegralGoodsDetailsActivity.class);
                    intent.putExtra("integralGoods", (Serializable) goodsList.get(position));
                    startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 after a 300 ms delay.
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
     * 刷新操作
     */
    private void refresh() {
        try {
            if (NetUtil.isNetworkConnected()) {
                LogUtil.d("执行刷新");
                // Page 1 restarts pagination for the current typeName.
                pageNum = 1;
                if (null != goodsList) {
                    // goodsList is emptied together with the adapter so click positions keep
                    // matching after the reload.
                    goodsList.clear();
                }
                if (null != adapter) {
                    adapter.setNewData(null);
                }
                presenter.getIntegralGoods(pageNum, pageSize, typeName);
            } else {
                LogUtil.d("当前没有网络");
                // Without a connection the list and page number are left as they are.
                showNoNetWorkDlg(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure stops the indicator and marks load-more as ended and failed.
            refresh.setRefreshing(false);
            if (null != adapter) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }
    }

    //获取商品列表成功

    public void getGoodListSuccess(HomeIntegralGoodsData data) {
        // Stops the pull-to-refresh indicator for every reply, whatever its content.
        refresh.setRefreshing(false);
        if (null != data && null != data.getList()) {
            if (data.getList().size() > 0) {
                // Items go into goodsList before the adapter so a click on any shown item finds
                // its data.
                goodsList.addAll(data.getList());
            }
            // A first-page reply toggles between the grid and the empty-state layout; a later page
            // only appends.
            if (data.isFirstPage()) { //第一页时
                if (data.getList().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    rvMallHome.setVisibility(View.VISIBLE);
                    adapter.addData(data.getList());
                    // Without a next page load-more is ended so no further page is asked for; with
                    // one it is only completed, letting the next scroll fetch pageNum + 1.
                    if (!data.isHasNextPage()) { //没有下一页

                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    rvMallHome.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (null != adapter) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                }

            } else if (!data.isFirstPage() && !data.isLastPage()) { //既不是第一页也不是最后一页

                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            } else if (!data.isFirstPage() && data.isLastPage()) { //最后一页时
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        } else {
            // A null reply or null list is treated like an empty first page: empty-state layout
            // shown and load-more ended.
            rvMallHome.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (null != adapter) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }


    }

    //获取商品列表失败
    public void getGoodListFail(String msg) {
        ToastUtils.showShort(msg);
        // Undoes the increment made before a load-more request, so the next attempt asks for the
        // same page; page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        refresh.setRefreshing(false);
        if (null != adapter) {
            // Ends load-more and marks it failed.
            adapter.loadMoreEnd();
            adapter.loadMoreFail();
        }
    }

    /**
     * These generic base-class callbacks do nothing here; goods and category failures arrive
     * through getGoodListFail and getCategoryListFail instead.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onNoPass(String msg) {

    }

    /**
     * 加载更多
     *
     * @param pageNum 当前页码
     */
    private void addDatas(int pageNum) {
        // Requests the given page with the current filter; an exception resets the indicator and
        // load-more state like a failed reply.
        try {
            presenter.getIntegralGoods(pageNum, pageSize, typeName);
        } catch (Exception e) {
            refresh.setRefreshing(false);
            if (null != adapter) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存的分类数据
     */
    private List<String> getCategoryData() {
        // Replaces categorys with a new list built from the beans cached under "categoryList2",
        // which getCategoryListSuccess writes.
        categorys = new ArrayList<>();
        List<CategoryBean> categoryBeanList = (List<CategoryBean>) SharedPreferencesUtils
                .readObject(mContext, "categoryList2");
        if (null != categoryBeanList) {
            if (categoryBeanList.size() > 0) {
                for (int i = 0; i < categoryBeanList.size(); i++) {
                    // Checked only on the first entry, so "全部商品" is prepended at most once.
                    if (i == 0 && !categoryBeanList.get(i).getMenuName().equals("全部商品")) {
                        categorys.add("全部商品");
                    }

                    // Matching uses contains and every match overwrites position, so the last
                    // matching entry wins. Example: cache [Food, Books], categoryName "Book" gives
                    // labels [全部商品, Food, Books] and position 2.
                    if (StringUtils.isNotNull(categoryName) && categoryBeanList.get(i).getMenuName().contains(categoryName)) {
                        LogUtil.d("position = " + position + "categoryName = " + categoryName);
                        // Taken before the label is added, so it equals the index this label gets
                        // in categorys.
                        position = categorys.size();
                        LogUtil.d("position = " + position + "categoryName = " + categoryName);
                    }
                    categorys.add(categoryBeanList.get(i).getMenuName());

                }
            } else {
                // Empty or missing cache leaves the single "全部商品" label, which makes
                // onActivityCreated fetch categories.
                categorys.add("全部商品");
            }
        } else {
            categorys.add("全部商品");
        }

        return categorys;
    }

    @Override
    public void onPause() {
        super.onPause();
        // refresh is null once the view fields are unbound.
        if (null != refresh) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


    //获取商品分类列表成功

    public void getCategoryListSuccess(List<Category> categoryList) {

        try {
            // A null or empty reply changes nothing and leaves the spinner without an adapter.
            if (null != categoryList && categoryList.size() > 0) {
                LogUtil.d(categoryList.toString());
                categoryBeanList = new ArrayList<>();
                // Drops the fallback labels produced by getCategoryData before rebuilding.
                if (null != categorys && categorys.size() > 0) {
                    categorys.clear();
                }
                for (int i = 0; i < categoryList.size(); i++) {
                    if (i == 0 && !categoryList.get(i).getTYPE_NAME().equals("全部商品")) {
                        categorys.add("全部商品");
                    }
                    categorys.add(categoryList.get(i).getTYPE_NAME());
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setMenuName(categoryList.get(i).getTYPE_NAME());
                    categoryBean.setMenuImg(categoryList.get(i).getPICTURE_PATH());
                    categoryBeanList.add(categoryBean);
                }

                if (null != categoryBeanList && categoryBeanList.size() > 0) {
                    // Cached so the next onActivityCreated can fill the spinner from
                    // getCategoryData without a request.
                    SharedPreferencesUtils.saveObject(getContext(), "categoryList2", categoryBeanList);
                }
                if (null != categorys && categorys.size() > 0) {
                    // The label list, including any prepended "全部商品", is saved separately under
                    // "categorys".
                    SharedPreferencesUtils.saveObject(getContext(), "categorys", categorys); //保存获取的分类列表到本地
                }
                // position is not recomputed from the fetched list, so it keeps the value
                // getCategoryData left (0 after an empty cache).
                initSpinner(categorys);

            }
        } catch (Exception e) {
            e.printStackTrace();
            refresh.setRefreshing(false);
            if (null != adapter) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }
    }

    //获取商品分类列表失败

    public void getCategoryListFail(String msg) {
        // Shows the message, stops the indicator and marks load-more ended and failed.
        ToastUtils.showShort(msg);
        refresh.setRefreshing(false);
        if (null != adapter) {
            adapter.loadMoreEnd();
            adapter.loadMoreFail();
        }
    }
}
