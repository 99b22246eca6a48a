/*
 * Branch shops of a main shop, opened from SogoActivity. The list is fetched for the logged-in
 * member on every resume and on pull-to-refresh; an empty list shows the no-data hint. The add
 * button opens AddChildAccountActivity, which creates a branch account.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerBranchShopManageActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.BranchShopManageActivityModule;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.BranchShopManageActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.BranchShopManageAdapter;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 分店管理
 */
public class BranchShopManageActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.btn_add_branch_shop)
    Button btnAddBranchShop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Set by the Dagger component in onCreate. onResume and the refresh listener both call through
     * it, so injection has to finish in onCreate before the first resume.
     */
    @Inject
    BranchShopManageActivityPresenter presenter;

    /**
     * Built once in onCreate with the row layout item_branch_shop. Each call to
     * getBranchShopsSuccess replaces its whole data set.
     */
    private BranchShopManageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_shop_manage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind and before onResume, because getBranchShops dereferences
        // presenter. The module is built with this activity.
        DaggerBranchShopManageActivityComponent.builder()
                .branchShopManageActivityModule(new BranchShopManageActivityModule(this))
                .build()
                .inject(this);
        toolbarTitle.setText("分店管理");
        tvNoDataHint.setText("暂无分店");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BranchShopManageAdapter(R.layout.item_branch_shop);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same login-checked fetch as onResume. The spinner is cleared by
        // getBranchShopsSuccess, onError or onFailure.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBranchShops();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBranchShops();
    }

    /**
     * Asks the presenter for the member's branch shops only when isLogin is set, zMember is
     * non-null and token passes StringUtils.isNotNull. If any check fails, the user goes to
     * reLogin instead. An exception from the presenter call is printed and goes no further.
     */
    private void getBranchShops() {
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            try {
                presenter.getBranchShops(zMember.getmNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            reLogin();
        }
    }

    /**
     * The back arrow finishes this screen. The add button starts AddChildAccountActivity, and when
     * the user returns from it, onResume fetches the list again.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_other, R.id.btn_add_branch_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_add_branch_shop:
                startActivity(new Intent(this, AddChildAccountActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Stops the spinner, hands the list to the adapter and sets ll_no_data from it. A null or
     * empty list makes it VISIBLE: zero shops gives VISIBLE, and three shops gives GONE.
     */
    public void getBranchShopsSuccess(List<ShopsBean> shopsBeanList) {
        refreshlayout.setRefreshing(false);
        adapter.setNewData(shopsBeanList);
        llNoData.setVisibility(shopsBeanList == null || shopsBeanList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both error paths only stop the spinner and show the message. The list keeps whatever data
     * the adapter last received.
     */
    public void onError(String msg) {
        refreshlayout.setRefreshing(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFailure(String msg) {
        refreshlayout.setRefreshing(false);
        ToastUtils.showShort(msg);
    }
}
