/*
 * Shows a paged list of points exchange records for one month, with pull-to-refresh,
 * scroll-triggered loading of further pages and a month picker. onCreate binds views, injects the
 * presenter, builds the adapter, derives the current month into dateMonth and then requests page
 * 1. refresh, addDatas and the picker all go through presenter.getExchangeHistory with the shared
 * pageNum, pageSize and dateMonth. Results arrive in getExchangeHistorySuccess, which appends to
 * the adapter and drives its load-more footer, or in getExchangeHistoryFail. Every request first
 * checks the login fields and the network, and falls back to reLogin or a no-network dialog.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.View;
import android.widget.DatePicker;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerPointsExchangeRecordActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.PointsExchangeRecordActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralExchangeHistoryData;
import com.dranotro.zczx.mvp.model.net.IntegralHistory;
import com.dranotro.zczx.mvp.presenter.activity.PointsExchangeRecordActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.CustomLoadMoreView;
import com.dranotro.zczx.mvp.view.adapter.PointExchangeRecordAdapter;
import com.dranotro.zczx.mvp.view.custom_view.DatePickerDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 积分兑换记录
 */

public class PointsExchangeRecordActivity extends BaseActivity {
    /**
     * Shared by initView and the date picker to read the current year and month; Time.month is
     * zero-based, so January is 0.
     */
    private Time time = null;
    /**
     * One-based page index sent with each request; load-more increments it and refresh resets it
     * to 1.
     */
    private Integer pageNum = 1;
    /**
     * Records asked for per page; never changed at runtime.
     */
    private Integer pageSize = 28;
    private PointExchangeRecordAdapter adapter;
    private List<IntegralHistory> integralHistories  = new ArrayList<>();

    /**
     * Two-digit month string sent with every request, such as "03" or "11". Every request path
     * requires it to be non-empty, so initView must set it before initData runs.
     */
    private String dateMonth;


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
    @BindView(R.id.tv_default_date)
    TextView tvDefaultDate;
    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.rv_trade_record)
    RecyclerView recyclerView;
    @BindView(R.id.swf_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @Inject
    PointsExchangeRecordActivityPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Order matters here. Views must be bound before initAdapter touches recyclerView and
        // refreshLayout. The presenter must be injected before initData calls it, and initView
        // must fill dateMonth before initData checks it.
        ButterKnife.bind(this);
        DaggerPointsExchangeRecordActivityComponent.builder()
                .pointsExchangeRecordActivityMoudle(new PointsExchangeRecordActivityMoudle(this))
                .build().inject(this);
        toolbarTitle.setText("积分兑换记录");
        initAdapter(new ArrayList<IntegralHistory>());
        initView();
        initData();
    }


    private void initView(){
        try {
            // The current time is read in the GMT+8 zone, so the default month follows that zone
            // rather than the device's.
            time = new Time("GMT+8");
            time.setToNow();
            // Month is zero-based: index 2 gives month+1 = 3, padded to "03"; index 9 or more
            // gives "10" to "12" with no padding.
            if (time.month < 9) {
                tvDefaultDate.setText("0" + (time.month + 1) + "月");
                dateMonth = "0"+(time.month + 1);
            }else {
                tvDefaultDate.setText(time.month + 1  + "月");
                dateMonth = String.valueOf(time.month + 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private void initData(){
        try {
            // A request is sent only with a logged-in member, a token, an integral account id and
            // a month; if any is missing, the user is sent to reLogin instead.
            if (isLogin && zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId) && StringUtils.isNotNull(dateMonth)) {
                if (NetUtil.isNetworkConnected()) {
                    LogUtil.d("初次加载数据");
                    presenter.getExchangeHistory(pageNum, pageSize, integralAccountId, dateMonth);
                }else {
                    showNoNetWorkDlg(this);
                }
            } else {
                reLogin();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**初始化adapter*/
    private void initAdapter(List<IntegralHistory> datas){
        // The adapter starts with the empty list passed from onCreate; records are added later
        // through addData, not through integralHistories.
        recyclerView.removeAllViews();
        recyclerView.setHasFixedSize(true);
        adapter = new PointExchangeRecordAdapter(R.layout.item_point_exchange_history,datas);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(true);
        // With a preload number of 6, the adapter asks for more while 6 rows are still unseen, not
        // only at the very bottom.
        adapter.setPreLoadNumber(6);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread in the refresh callback, so refresh
                // runs there 300 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                },300);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNum is advanced before the request, so the first scroll after page 1
                        // asks for page 2; a failed request leaves it advanced.
                        pageNum++;
                        addDatas();
                    }
                },1500);

            }
        },recyclerView);
    }

    /**加载数据*/
    private void addDatas(){
        try {
            if (isLogin && zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId) && StringUtils.isNotNull(dateMonth)) {
                if (NetUtil.isNetworkConnected()) {
                    LogUtil.d("加载更多");
                    presenter.getExchangeHistory(pageNum, pageSize, integralAccountId, dateMonth);
                }else {
                    showNoNetWorkDlg(this);
                    if (adapter != null) {
                        adapter.loadMoreFail();
                    }
                }
            } else {
                reLogin();
            }
        }catch (Exception e){
            e.printStackTrace();
            // On an exception the spinner is stopped and the adapter is told that loading both
            // ended and failed, so the footer stops waiting.
            refreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }
    }


    /**刷新数据*/
    private void refresh(){
        try {
            if (isLogin && zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId) && StringUtils.isNotNull(dateMonth)) {
                if (NetUtil.isNetworkConnected()) {
                    // Refresh starts again from page 1 and empties the adapter first, so the new
                    // first page is not appended after old rows.
                    pageNum = 1;
                    if (integralHistories != null) {
                        integralHistories.clear();
                    }
                    if (adapter != null ) {
                        adapter.setNewData(null);
                    }
                    LogUtil.d("刷新");
                    presenter.getExchangeHistory(pageNum,pageSize,integralAccountId,dateMonth);
                }else {
                    refreshLayout.setRefreshing(false);
                    showNoNetWorkDlg(this);
                }
            } else {
                // This path starts from a pull gesture, so the spinner is stopped before reLogin.
                refreshLayout.setRefreshing(false);
                reLogin();
            }
        }catch (Exception e){
            e.printStackTrace();
            refreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }
    }

    /**获取积分兑换记录成功*/
    public void getExchangeHistorySuccess(IntegralExchangeHistoryData data){
        // The spinner is stopped for every result, whether it comes from a refresh, the first load
        // or a later page.
        refreshLayout.setRefreshing(false);
        if (data != null && data.getList() != null){
            // Refresh and the picker empty the adapter beforehand, so a first page is simply
            // added. An empty first page shows the no-data view and ends load-more, so no further
            // page is requested.
            if (data.isFirstPage()){
                if (data.getList().size() <= 0){
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                }else{
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.addData(data.getList());
                    // Example: page 1 with 28 records and hasNextPage true only completes the
                    // load, so a later scroll fetches page 2. With no next page, the footer is
                    // ended as well.
                    if (!data.isHasNextPage()){
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }
            }else{
                // Later pages are always appended; only the one flagged isLastPage also ends
                // load-more.
                if (!data.isFirstPage() && !data.isLastPage()){
                    adapter.addData(data.getList());
                    adapter.loadMoreComplete();
                }else if (!data.isFirstPage() && data.isLastPage()){
                    adapter.addData(data.getList());
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            }
        }else{
            // A null result or a null list is treated like an empty month.
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }
    }

    /**获取积分兑换记录失败*/
    public void getExchangeHistoryFail(String msg){
        // The message is shown as given, and the footer is ended and marked failed so it stops
        // loading.
        ToastUtils.showShort(msg);
        refreshLayout.setRefreshing(false);
        if (adapter != null) {
            adapter.loadMoreEnd();
            adapter.loadMoreFail();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.iv_select_date})
    public void onViewClicked(View view) {
        // Clicks arrive through the bindings on toolbar_back and iv_select_date; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_select_date:
                showDatePickerDialog();
                break;
        }
    }

    private void showDatePickerDialog(){
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Same zero-based padding as initView: picker month 0 becomes "01" and month 11
                // becomes "12".
                if (month < 9) {
                    tvDefaultDate.setText("0" + (month + 1) + "月");
                    dateMonth = "0"+(month + 1);
                }else {
                    tvDefaultDate.setText(month + 1  + "月");
                    dateMonth = String.valueOf(month + 1);
                }
                if (isLogin && zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId) && StringUtils.isNotNull(dateMonth)) {
                    // The list is emptied, the load-more view replaced and the adapter set again
                    // before refresh, so the footer starts fresh for the new month.
                    adapter.setNewData(null);//清空集合数据
                    adapter.setLoadMoreView(new CustomLoadMoreView());//重新设置加载视图
                    recyclerView.setAdapter(adapter);//重新设置adapter
                    refresh();
                }
            }
        };
        // Unlike initView, this Time uses the device's default zone. The dialog gets the current
        // year and month, with 1 passed as the day.
        time = new Time();
        time.setToNow();
        DatePickerDialog dialog = new DatePickerDialog(this,3,listener,time.year,time.month,1);
        dialog.show();

    }
}
