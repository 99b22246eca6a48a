/*
 * Shows one shop's goods categories in a pull-to-refresh list and lets the user add, edit or
 * delete a category through a dialog and the injected presenter. onCreate reads the shop code
 * merCode from the intent; without it the screen shows a toast and closes. loadMore asks the
 * presenter for the list. The presenter answers through onSuccess, which feeds setData, or through
 * onFailure or onNoPass, which hide the list. goodsClassList holds the rows on screen, and adapter
 * click positions index into it. Add and edit go through showOperateDialog, and a successful add
 * ends in refresh, which reloads the full list.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerGoodsCategoryManageActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsCategoryManageActivityModule;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.presenter.activity.GoodsCategoryManageActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.GoodsCategoryManageAdapter;
import com.dranotro.zczx.mvp.view.custom_view.check_box.CheckBox;
import com.dranotro.zczx.mvp.view.dialog.SogoDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description  :  商品分类管理页
 */
public class GoodsCategoryManageActivity extends BaseActivity {

        /**
         * Filled by the Dagger component in onCreate. It is null before that call, so no request
         * may be sent earlier.
         */
        @Inject
    GoodsCategoryManageActivityPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.invert_check)
    CheckBox invertCheck;

    @BindView(R.id.ll_check_group)
    LinearLayout llCheckGroup;
    @BindView(R.id.btn_add_goods_class)
    Button btnAddGoodsClass;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.add_bank)
    ImageView addBank;

    /**
     * Replaced by the intent extra in onCreate. Every presenter call and every dialog needs it to
     * be non-empty.
     */
    private String merCode = "";
    private GoodsCategoryManageAdapter adapter;
    /**
     * Holds the rows currently shown. Adapter positions are used as indexes here, so it must keep
     * the same order as the adapter's data.
     */
    private List<GoodsClass> goodsClassList = new ArrayList<>();
    private SogoDialog sogoDialog;
    /**
     * Set to the tapped row's index just before a delete or edit request. -1 means no row has been
     * chosen.
     */
    private Integer changePosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_category_manage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in it and fails if one is missing.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DaggerGoodsCategoryManageActivityComponent.builder()
                .goodsCategoryManageActivityModule(new GoodsCategoryManageActivityModule(this))
                .build()
                .inject(this);

        //初始化标题栏
        toolbarTitle.setText("商品分类管理");
        //商铺编号
        merCode = getIntent().getStringExtra("merCode");

        //初始化 adapter
        if (StringUtils.isNotNull(merCode)) {
            // The adapter is created before the first request because onFailure and onNoPass call
            // adapter.loadMoreFail without checking for null.
            initAdapter();
            loadMore(merCode);
            // The first load is made without the pull-down spinner; only swipe refreshes show it.
            refreshlayout.setRefreshing(false);
            initRefreshLayout();
        } else {
            // Without a shop code no adapter is built and no request is made; the screen simply
            // closes.
            ToastUtils.showShort("商铺编号缺失,请重试!");
            finish();
        }
    }

    private void initRefreshLayout() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Handler created here is tied to the main thread's looper, so refresh runs on
                // the UI thread 1000 ms after the swipe.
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
     * Empties both the adapter and goodsClassList and then reloads, so the list is replaced rather
     * than appended to. Nothing happens while the adapter is null.
     */
    private void refresh() {
        try {
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);
            if (adapter != null) {
                adapter.setNewData(null);
                if (goodsClassList != null) {
                    // Required because setData appends with addAll. Without this step, reloading
                    // the same 3 categories would show 6 rows.
                    goodsClassList.clear();
                    LogUtil.d(goodsClassList.size() == 0 ? "0" : "不为0");
                }
                // Load-more stays off until setData builds a new adapter through initAdapter,
                // which turns it back on.
                adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                loadMore(merCode);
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
     * merCode:商户号
     */
    private void loadMore(String merCode) {
        try {
            LogUtil.d("获取数据");
            // Always sends 0 as the second argument. The reply is expected through onSuccess,
            // onFailure or onNoPass.
            presenter.getGoodsClassList(merCode, 0);
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);//访问失败
            if (adapter != null) {
                adapter.loadMoreFail();
            }
            e.printStackTrace();
        }
    }

    /**
     * Builds a brand-new adapter on each call and installs it on recyclerView, replacing the old
     * one. setData calls this on every result, so the rows always come from the current
     * goodsClassList.
     */
    private void initAdapter() {
        adapter = new GoodsCategoryManageAdapter(R.layout.item_goods_class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(true);
        recyclerView.setAdapter(adapter);

        // Row buttons report the adapter position, which indexes goodsClassList, so both must hold
        // the same order.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        try {
                            if (goodsClassList != null && goodsClassList.size() > 0) {
                                LogUtil.d(goodsClassList.toString());
                                changePosition = position;
                                // Sends only the category id. The local list is not changed here;
                                // the rows update only when data is loaded again.
                                presenter.deleteGoodsClass(goodsClassList.get(position).getId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.ll_edit:
                        if (goodsClassList != null && goodsClassList.size() > 0) {
                            LogUtil.d(goodsClassList.toString());
                            changePosition = position;
                            // Type 2 opens the dialog in edit mode with the tapped category passed
                            // in.
                            showOperateDialog(goodsClassList.get(position), 2);
                        }
                }
            }
        });

        adapter.setEnableLoadMore(true);
        // The whole list arrives in one request, so a load-more request just ends loading and
        // shows the end state. It is posted so it runs after the current layout pass.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.setRefreshing(false);
                        adapter.loadMoreEnd();
                    }
                });
            }
        });
    }

    public void onSuccess(List<GoodsClass> goodsClassList) {
        refreshlayout.setRefreshing(false);
        setData(goodsClassList);
    }

    /**
     * Appends the result and rebuilds the adapter from the accumulated list. Example: refresh
     * clears the list, 3 categories arrive, and the new adapter shows 3 rows with load-more ended.
     * A null or empty result shows the no-data panel and hides the list.
     */
    private void setData(List<GoodsClass> goodsClassList) {
        refreshlayout.setRefreshing(false);
        if (goodsClassList != null && goodsClassList.size() > 0) {
            this.goodsClassList.addAll(goodsClassList);

            llNoData.setVisibility(View.GONE);
            refreshlayout.setVisibility(View.VISIBLE);
            initAdapter();
            // Adds every entry of the accumulated list, not just this reply, because the adapter
            // was just recreated empty.
            adapter.addData(this.goodsClassList);
            adapter.loadMoreEnd();
        } else {
            // An adapter is still built when there is no data, so later failure callbacks and
            // refresh have one to use.
            initAdapter();
            llNoData.setVisibility(View.VISIBLE);
            refreshlayout.setVisibility(View.GONE);
            tvNoDataHint.setText("暂时没有数据");
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_other, R.id.tv_delete, R.id.btn_add_goods_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods_class:
                // Type 1 opens the dialog in add mode with no category.
                showOperateDialog(null, 1);
                break;

            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Type 1 means add and type 2 means edit with goodsClass. Nothing is shown when merCode is
     * empty. The dialog is centred and closes on a tap outside it.
     */
    private void showOperateDialog(GoodsClass goodsClass, int type) {
        if (StringUtils.isNotNull(merCode)) {
            if (type == 1) {
                sogoDialog = new SogoDialog(GoodsCategoryManageActivity.this, type, R.layout.create_bill_dialog, merCode);
            } else if (type == 2) {
                sogoDialog = new SogoDialog(GoodsCategoryManageActivity.this, type, R.layout.create_bill_dialog, merCode,
                        goodsClass);
            }
            Window window = sogoDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            window.setAttributes(attributes);
            sogoDialog.setCanceledOnTouchOutside(true);
            sogoDialog.show();
        }
    }

    /**
     * Stops the spinner, marks loading as failed, hides the list and closes any open dialog before
     * the base class handles the message.
     */
    @Override
    public void onNoPass(String message) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        if (sogoDialog != null) {
            sogoDialog.dismiss();
        }
        super.onNoPass(message);
    }

    /**
     * Same clean-up as onNoPass, then the base class handles the failure message.
     */
    @Override
    public void onFailure(String message) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        if (sogoDialog != null) {
            sogoDialog.dismiss();
        }
        super.onFailure(message);
    }

    /**
     * Forwards a non-empty category name together with the shop code. Empty input is ignored
     * without any message.
     */
    public void addGoodsClassName(String classCorrection) throws Exception {
        if (StringUtils.isNotNull(classCorrection) && StringUtils.isNotNull(merCode)) {
            presenter.addGoodsClassName(classCorrection, merCode);
        }
    }

    /**
     * Closes the dialog, shows the server's message, and reloads the whole list through refresh so
     * the new category appears.
     */
    public void addGoodsClassNameSuccess(Integer idLong, String message) {
        if (sogoDialog != null) {
            sogoDialog.dismiss();
        }
        ToastUtils.showShort(message);
        refresh();
    }

    public void changeGoodsClassName(String idStr, Integer status, String newClassCorrection) {
        try {
            // A zero status or an empty id or name sends nothing. Exceptions from the presenter
            // are only printed, and the list is not reloaded here.
            if (status != 0 && StringUtils.isNotNull(idStr) && StringUtils.isNotNull(newClassCorrection)) {
                presenter.changeGoodsClassName(newClassCorrection, status, idStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
