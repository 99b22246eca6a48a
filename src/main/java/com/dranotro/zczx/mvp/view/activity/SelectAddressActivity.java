/*
 * Shows the logged-in user's receipt addresses in a swipe-to-refresh list and lets the user add,
 * edit or pick one. onCreate binds the views, injects the presenter, reads the "activity" extra
 * naming the caller, then asks the presenter for the list. The presenter reports back through
 * selectAddressListSuccess or selectAddressListFila. Both stop the spinner and switch between the
 * list and the no-data panel. Picking a row either stores it on MyApplication, when the caller is
 * SendOrderActivity, or returns it as the RESULT_OK "result" extra.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerSelectAddressActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.SelectAddressActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.presenter.activity.SelectAddressActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.AddressAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectAddressActivity extends BaseActivity {
    /**
     * Set by the Dagger component in onCreate and null before it, so nothing may call the
     * presenter earlier.
     */
    @Inject
    SelectAddressActivityPresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Used only by the add-address action; row edits build their own Intent.
     */
    private Intent intent;
    /**
     * Row clicks read from here by position, so this list must stay in step with the rows the
     * adapter shows.
     */
    private List<IntegralReceiptinfo> list = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * Caller name from the "activity" extra. When the extra is absent it is null, and a row pick
     * then returns a result.
     */
    private String activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        toolbarTitle.setText("收货地址");
        toolbarOther.setText("新增地址");
        toolbarOther.setVisibility(View.VISIBLE);
        // Injection runs after binding but before initData, which needs the presenter.
        DaggerSelectAddressActivityComponent.builder()
                .selectAddressActivityMoudle(new SelectAddressActivityMoudle(this))
                .build()
                .inject(this);
        activity = getIntent().getStringExtra("activity");
        // The adapter starts on its own empty list, separate from the list field; each response is
        // copied into both.
        initAdapter(new ArrayList<>());
        initData();
    }

    private void initData() {
        try {
            // The login state fields come from BaseActivity. If any of them is missing, the user
            // is sent to reLogin instead of loading.
            if (zMember != null && isLogin && StringUtils
                    .isNotNull(token) && StringUtils.isNotNull(integralAccountId)) {
                // Integer.valueOf throws NumberFormatException for a non-numeric account id. The
                // catch then stops the spinner and prints the trace.
                presenter.selectAddressList(Integer.valueOf(integralAccountId));
            } else {
                reLogin();
            }
        } catch (Exception e) {
            refresh.setRefreshing(false);
            e.printStackTrace();
        }

    }

    private void initAdapter(List<IntegralReceiptinfo> list) {
        adapter = new AddressAdapter(R.layout.item_address, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(1);
        // With isFirstOnly(true), the load animation plays only the first time each row appears.
        adapter.isFirstOnly(true);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 300 ms after the swipe, through a Handler created on the UI
                // thread, so refresh() runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 300);
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // the activity's field, not the parameter handed to the adapter
                List<IntegralReceiptinfo> list = SelectAddressActivity.this.list;
                // Only the edit icon and the row container are handled; taps on other child ids do
                // nothing.
                switch (view.getId()) {
                    case R.id.iv_edit:
                        ImageView editView = view.findViewById(R.id.iv_edit);
                        LogUtil.d("编辑" + list.get(position).toString());
                        Intent intent = new Intent(SelectAddressActivity.this,
                                AddAddressActivity.class);
                        intent.putExtra("IntegralReceiptinfo", (Serializable) list.get(position));
                        // Type 2 tells AddAddressActivity it is editing the address passed in; the
                        // add action in onViewClicked sends type 1.
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case R.id.rl_address:
                        if (list.get(position) != null) {
                            // For example, with activity = "SendOrderActivity" the tapped address
                            // is stored on MyApplication and the screen closes. With activity null
                            // or any other value, the address goes back as "result" with
                            // RESULT_OK.
                            if (StringUtils.isNotEmpty(activity) && activity.equals("SendOrderActivity")) {
                                ((MyApplication) getApplication()).setReceiptinfo(list.get(position));
                                finish();
                            } else {
                                Intent intent1 = new Intent();
                                intent1.putExtra("result", (Serializable) list.get(position));
                                setResult(Activity.RESULT_OK, intent1);
                            }
                            finish();
                        }
                        break;
                }
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Unlike initData, this also checks connectivity and empties both the list field and the
     * adapter before requesting again. The response therefore replaces the rows instead of adding
     * to them.
     */
    private void refresh() {
        try {
            if (zMember != null && isLogin && StringUtils
                    .isNotNull(token) && StringUtils.isNotNull(integralAccountId)) {
                if (NetUtil.isNetworkConnected()) {
                    if (list != null && list.size() > 0) {
                        list.clear();
                    }
                    if (adapter != null) {
                        // Emptying the adapter first means the addData in selectAddressListSuccess
                        // starts from no rows.
                        adapter.setNewData(null);
                    }
                    presenter.selectAddressList(Integer.valueOf(integralAccountId));
                } else {
                    refresh.setRefreshing(false);
                    showNoNetWorkDlg(this);
                }

            } else {
                refresh.setRefreshing(false);
                reLogin();
            }
        } catch (Exception e) {
            refresh.setRefreshing(false);
            e.printStackTrace();
        }

    }

    /**
     * Reached through the binding's debounced listeners. Adding an address needs the same login
     * state as loading the list.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_other:
                if (zMember != null && isLogin && StringUtils
                        .isNotNull(token) && StringUtils.isNotNull(integralAccountId)) {
                    intent = new Intent(this, AddAddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    reLogin();
                }
                break;
        }
    }
    /**
     * For example, 3 rows from the presenter show the list, the list field holds those 3, the
     * adapter gets them appended, and load-more is marked ended. A null or empty result shows the
     * no-data panel instead.
     */
    public void selectAddressListSuccess(List<IntegralReceiptinfo> data) {
        refresh.setRefreshing(false);
        if (data != null && data.size() > 0) {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Clearing before addAll keeps the list equal to this response only; a null list is
            // replaced with a new one.
            if (list != null && list.size() > 0) {
                list.clear();
            } else {
                list = new ArrayList<>();
            }
            list.addAll(data);
            adapter.addData(data);
            if (adapter != null) {
                // Completing and then ending load-more marks the whole list as delivered in one
                // page, so no further page is requested.
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Stops the spinner and toasts the message. It then shows the no-data panel even if rows were
     * visible before.
     */
    public void selectAddressListFila(String msg) {
        refresh.setRefreshing(false);
        ToastUtils.showShort(msg);
        if (adapter != null) {
            adapter.loadMoreEnd();
            adapter.loadMoreFail();

        }
        recyclerView.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }
}
