/*
 * Shows a merchant's bill orders for one month as a paged list. Each page is fetched through the
 * injected presenter, which answers through onSuccess, onNoPass or onFailure. onCreate binds the
 * views, injects the presenter, sets the month text to the current month, copies it into jDate and
 * requests page 1. Pull-to-refresh and picking a month both go through refresh, which resets the
 * paging state before asking for page 1 again. Scrolling near the end asks for the next page while
 * pageNo is below totalPage. isRefreshing is set during a refresh and cleared by every callback,
 * and while it is set the list ignores touches.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.MotionEvent;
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
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerBillDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.BillDetailsActivityMoudle;
import com.dranotro.zczx.mvp.model.net.BilldetailBean;
import com.dranotro.zczx.mvp.model.net.ConsumerSales;
import com.dranotro.zczx.mvp.presenter.activity.BillDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.BillDetailAdapter;
import com.dranotro.zczx.mvp.view.custom_view.DatePickerDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity {

    /**
     * Filled at the injection step in onCreate, which must run before initData because initData
     * calls the presenter.
     */
    @Inject
    BillDetailsActivityPresenter presenter;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_default_date)
    TextView tvDefaultDate;
    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.rv_trade_record)
    RecyclerView rvTradeRecord;
    @BindView(R.id.swf_refresh)
    SwipeRefreshLayout swfRefresh;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private BillDetailAdapter adapter;
    private Intent intent;
    private Time time = null;
    /**
     * pageNo is the last page loaded and totalPage comes from the server; load-more keeps
     * requesting while pageNo < totalPage, and refresh resets both to 1 and 0.
     */
    private int pageNo = 1,totalPage = 0, pageSize = 10;
    /**
     * jDate always mirrors the month text in tvDefaultDate ("yyyy-MM") and is sent with every
     * request; an empty jDate stops loading.
     */
    private String merCode = "", jDate = "";
    /**
     * Collects every page received since the last refresh, while consumerSales holds only the
     * latest page.
     */
    List<ConsumerSales> consumerSaleslist = new ArrayList<>();
    private List<ConsumerSales> consumerSales;//当前页订单数据
    private BilldetailBean billBean;
    private boolean isRefreshing;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The module is given this activity; injection has to finish before initData below uses
        // presenter.
        DaggerBillDetailsActivityComponent.builder().billDetailsActivityMoudle(new BillDetailsActivityMoudle(this)).build().inject(this);
        toolbarTitle.setText("账单管理");
        // Fixed to GMT+8 here, whereas the date picker later builds a Time in the default zone.
        time = new Time("GMT+8");
        time.setToNow();
        // Time.month is zero-based, so indexes 0–8 get a leading zero: index 2 gives "-03", index
        // 10 gives "-11".
        if (time.month < 9) {
            tvDefaultDate.setText(time.year + "-" + "0" + (time.month + 1));
        } else {
            tvDefaultDate.setText(time.year + "-" + (time.month + 1));
        }
        // Read from shared preferences with a default of "", but requests use zMember.getmNumber()
        // instead.
        merCode = (String) SharedPreferencesUtils.getParam(this,"merCode","");
        jDate = tvDefaultDate.getText().toString().trim();
        // initData sends the first request before initAdapter builds an adapter; onSuccess later
        // calls initView, which replaces that adapter.
        initData();
        initAdapter();
        initRefreshLayout();
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        swfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        try {
            // Without a member or a month there is nothing to request, so the screen shows a toast
            // and closes.
            if(zMember != null && StringUtils.isNotNull(jDate)) {
                isRefreshing = true;
                pageNo = 1;
                totalPage = 0;
                if (null != consumerSaleslist) {
                    consumerSaleslist.clear();
                }
                if (null != consumerSales) {
                    consumerSales.clear();
                }
                // Empties the shown rows and turns load-more off so no next-page request can start
                // while page 1 is pending; onSuccess turns it back on.
                adapter.setNewData(null);
                adapter.setEnableLoadMore(false);
                presenter.getbillorder(zMember.getmNumber(),jDate, pageNo, pageSize);
            } else {
               ToastUtils.showShortToast(BillDetailsActivity.this,"商铺编号获取失败");
               finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs when onSuccess receives a non-empty first page: builds a fresh adapter, ties load-more
     * to rvTradeRecord and installs the touch blocker.
     */
    private void initView(){
        adapter = new BillDetailAdapter(R.layout.adapter_bill);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(false);    //关闭默认加装载词动画
        // Load-more fires when the list scrolls within two items of its end.
        adapter.setPreLoadNumber(2);
        adapter.setEnableLoadMore(true);
        rvTradeRecord.setAdapter(adapter);
        rvTradeRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setEnableLoadMore(true);//加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("触发加载更多 pageNo = "+pageNo+"totalPage = "+totalPage);
                // 如果当前页已到最后一页，那么不再加载更多
                if (pageNo >= totalPage) {
                    // Posted so the adapter changes run on a later pass of the main loop, not
                    // inside the load-more callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            isRefreshing = false;
                            swfRefresh.setRefreshing(false);
                            adapter.loadMoreEnd();
                        }
                    });
                } else if(pageNo < totalPage) {
                    LogUtil.d("加载更多");
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if(StringUtils.isNotNull(jDate) && zMember != null) {
                                    // Incremented before the request; onSuccess then overwrites
                                    // pageNo with the page number the server returns.
                                    pageNo++;
                                    presenter.getbillorder(zMember.getmNumber(),jDate, pageNo, pageSize);
                                } else {
                                    reLogin();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, rvTradeRecord);
        // Skips the full redraw only when the list is scrolling and also computing layout.
        if (rvTradeRecord.getScrollState() == 0 || !rvTradeRecord.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
        //刷新时拦截RecyclerView的触摸事件
        rvTradeRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list can't be scrolled or tapped until
                // a callback clears the flag.
                if (isRefreshing) {
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        try {
            if(StringUtils.isNotNull(jDate) && zMember!=null) {
                presenter.getbillorder(zMember.getmNumber(),jDate, pageNo, pageSize);
            } else {
                ToastUtils.showShortToast(BillDetailsActivity.this,"商铺编号获取失败");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // This first adapter has no load-more listener; paging starts only after initView replaces
        // it.
        adapter = new BillDetailAdapter(R.layout.adapter_bill);
        rvTradeRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(false);    //关闭默认加装载词动画
        rvTradeRecord.setAdapter(adapter);
    }

    //规定每个View点击的事件处理
    @OnClick({R.id.toolbar_back,R.id.iv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_select_date:
                showDatePickerDialog();
                break;

            default:
                break;
        }

    }

    /**
     * 显示选择时间对话框
     */
    private void showDatePickerDialog() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based too, so the same padding yields "yyyy-MM" for
                // jDate.
                if (month < 9) {
                    tvDefaultDate.setText(year + "-" + "0" + (month + 1));
                } else {
                    tvDefaultDate.setText(year + "-" + (month + 1));
                }
                jDate = tvDefaultDate.getText().toString().trim();
                // Reloads from page 1 for the chosen month.
                refresh();
            }
        };
        time = new Time();
        time.setToNow();
        // The dialog opens on the current year and month with day 1; only year and month are used.
        DatePickerDialog dialog = new DatePickerDialog(this, 3,
                listener, time.year, time.month, 1);
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billdetail;
    }

    /**
     * Called with one page of results; it stops the refresh spinner and clears the touch block
     * before deciding how paging continues.
     */
    public void onSuccess(BilldetailBean billBean) {
        adapter.setEnableLoadMore(true);
        swfRefresh.setRefreshing(false);
        isRefreshing = false;
        // An empty or missing page shows the no-data view and leaves pageNo and totalPage as they
        // were.
        if(null == billBean || billBean.getConsumerSales() == null || billBean.getConsumerSales().size() <= 0) { // 请求的数据为空
            adapter.setEnableLoadMore(true);
            isRefreshing = false;
            llNoData.setVisibility(View.VISIBLE);
            rvTradeRecord.setVisibility(View.GONE);
            isRefreshing = false;
        } else {
            // The server's paging values replace the local ones, including the pageNo incremented
            // by load-more.
            totalPage = billBean.getTotalPage();
            pageNo = billBean.getPageNo();
            this.billBean = billBean;

            consumerSales = this.billBean.getConsumerSales();
            consumerSaleslist.addAll(consumerSales);
            if (pageNo == 1) {
                initView();
            }
            // On the first page initView has just made a new adapter; later pages are appended to
            // the current adapter.
            adapter.addData(consumerSales);
            rvTradeRecord.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);

            // Example: totalPage 4, pageNo 4 with 7 rows (under pageSize 10) ends paging here;
            // with exactly 10 rows it falls to the else branch, and the next load-more sees pageNo
            // >= totalPage and ends.
            if (totalPage == 1) { // 如果只有一页数据
                LogUtil.d("只有一页一页 pageNo = "+pageNo+"pageSize = "+billBean.getTotalPage()+"consumerSales = "+consumerSales);
                rvTradeRecord.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                adapter.loadMoreEnd();
            }
            else if (pageNo > 1 && pageNo == totalPage && consumerSales.size() < pageSize  ){//totalPage>1 并且最后一页
                LogUtil.d("最后一页pageNo = "+pageNo+"pageSize = "+consumerSales.size());
                adapter.loadMoreEnd();
            } else {
                LogUtil.d("加载更多 pageNo = "+pageNo+"pageSize = "+pageSize+"consumerSaleslist = "+consumerSaleslist.toString());
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                isRefreshing = false;
                swfRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onNoPass(String s) {
        // Guards against a response arriving before the adapter exists; the toast is shown either
        // way.
        if(adapter != null) {
            adapter.setEnableLoadMore(true);
            isRefreshing = false;
            swfRefresh.setRefreshing(false);
            adapter.loadMoreFail();
            if (adapter.getData().isEmpty()) {
                rvTradeRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataHint.setText("加载失败,请刷新重试");
            }
        }
        ToastUtils.showShortToast(BillDetailsActivity.this,s);
    }

    @Override
    public void onFailure(String s) {
        if(adapter != null) {
            isRefreshing = false;
            adapter.setEnableLoadMore(true);
            swfRefresh.setRefreshing(false);
            adapter.loadMoreFail();
            if (adapter.getData().isEmpty()) {
                rvTradeRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataHint.setText("加载失败,请刷新重试");
            }
        }
        ToastUtils.showShortToast(BillDetailsActivity.this,s);
    }
}
