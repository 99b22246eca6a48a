/*
 * Shows a paged, month-filtered list of account records in a pull-to-refresh RecyclerView and
 * opens a detail screen for a tapped row. The intent extra "type" picks one of three endpoints.
 * loadMore issues the Retrofit call for the current page and month, converts each result to
 * ZTranaccDetail, appends it to zTranaccDetailList and passes the page to setData, which updates
 * the adapter, the page counter and the empty view. refresh and the month picker reset to page 1
 * and clear the list before calling loadMore. isFistRefresh decides whether an empty page shows
 * the no-data view or only ends load-more.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.http.ResponseInfoApi;
import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTradeRecordActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TradeRecordActivityModule;
import com.dranotro.zczx.mvp.model.net.ZRecEarnings;
import com.dranotro.zczx.mvp.model.net.ZTranaccDetail;
import com.dranotro.zczx.mvp.model.net.ZTransferDetail;
import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.BaseTradeRecycleAdapter;
import com.dranotro.zczx.mvp.view.adapter.CustomLoadMoreView;
import com.dranotro.zczx.mvp.view.custom_view.DatePickerDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Relies on zMember, isLogin and token inherited from BaseActivity for the member number sent with
 * each request and for the login checks.
 */
public class TradeRecordActivity extends BaseActivity {

    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.rv_trade_record)
    RecyclerView rvTradeRecord;
    @BindView(R.id.swf_refresh)
    SwipeRefreshLayout swfRefresh;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_default_date)
    TextView tvDefaultDate;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;

    private BaseTradeRecycleAdapter adapter;
    /**
     * Reassigned twice: first a GMT+8 clock for the initial month label, later a default-zone
     * clock that seeds the picker's starting year and month.
     */
    private Time time = null;
    /**
     * 1-based page number sent to the server. It advances in setData only after a full page and is
     * reset to 1 by refresh.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page. A page with exactly this many rows is taken to mean more rows may
     * follow.
     */
    private int pageSize = 10;
    /**
     * Row count of the last non-null page. It stays 0 until a page arrives, so a load-more request
     * before then only ends the list instead of fetching.
     */
    private int everyDataSize;
    /**
     * True until the first page of a load cycle is handled. While it is true, an empty result
     * shows the no-data view rather than only ending load-more; refresh sets it back to true.
     */
    private Boolean isFistRefresh = true;
    /**
     * Every row shown so far, in the same order as the adapter, so a click position indexes the
     * same row. Converted rows from all three sources land here.
     */
    private List<ZTranaccDetail> zTranaccDetailList = new ArrayList<>();
    @Inject
    TradeRecordActivityPresenter presenter;
    private Retrofit retrofit;
    private ResponseInfoApi api;
    /**
     * Selects which record source loadMore calls and how taps map to detail types. It is 1, 2 or
     * 3, taken from the intent.
     */
    private int type = 1;
    private Intent intent = null;
    /**
     * Default toolbar title, kept when the intent carries no usable title extra.
     */
    private String title = "现金交易记录";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The generated component fills the injected presenter before any list setup runs.
        DaggerTradeRecordActivityComponent.builder()
                .tradeRecordActivityModule(new TradeRecordActivityModule(this))
                .build().inject(this);
        // The title extra replaces the default only when StringUtils.isNotNull accepts it.
        if (StringUtils.isNotNull(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
        }
        // A missing type extra falls back to source 1.
        type = getIntent().getIntExtra("type", 1);
        toolbarTitle.setText(title);

        // Time months are 0-based, so the label adds 1 and pads single digits: month 2 gives "-03"
        // and month 10 gives "-11". This label is the date parameter of every request.
        time = new Time("GMT+8");
        time.setToNow();

        if (time.month < 9) {
            tvDefaultDate.setText(time.year + "-0" + (time.month + 1));
        } else {
            tvDefaultDate.setText(time.year + "-" + (time.month + 1));
        }

        rvTradeRecord.setLayoutManager(new LinearLayoutManager(this));

        // The adapter must exist before the refresh listener and loadMore run, because their
        // callbacks use it.
        initAdapter();
        initRefreshLayout();

        // isFistRefresh is still true here, so the first page always loads on creation.
        if (isFistRefresh) {
            loadMore();
        }

    }

    private void initRefreshLayout() {
        swfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 300 ms delay this builds a fresh adapter and reloads from page 1. The
                // spinner is hidden right after the request is queued, not when it finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // initAdapter attaches a brand-new adapter, so the old rows and load-more
                        // state are dropped.
                        initAdapter();
                        LogUtil.d("initRefreshLayout");
                        isFistRefresh = true;
                        refresh();

                        swfRefresh.setRefreshing(false);
                    }
                }, 300);
            }
        });
    }

    /**
     * Creates a new adapter, wires load-more and item clicks, and attaches it to the RecyclerView.
     * Each call discards the previous adapter.
     */
    private void initAdapter() {
        LogUtil.d("initAdapter");
        adapter = new BaseTradeRecycleAdapter();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("加载更多");
                // Fetches the next page only if the last page was full. For example, with pageSize
                // 10 a page of 10 rows leads to a request for the next page, while a page of 7
                // ends the list.
                if(everyDataSize>=pageSize&&everyDataSize!=0){
                    loadMore();
                }else{
                    adapter.loadMoreEnd();
                }
            }
        }, rvTradeRecord);

        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        // Load-more fires when two items remain below the visible ones.
        adapter.setPreLoadNumber(2);
        rvTradeRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes zTranaccDetailList, which holds the same rows as the adapter in
                // the same order.
                LogUtil.d("点击了:" + position + zTranaccDetailList.get(position).toString());
                // 进入交易详情页
                intent = new Intent(TradeRecordActivity.this, TradeDetailActivity.class);
                // The member number comes from the logged-in member held by BaseActivity.
                intent.putExtra("mNumber", zMember.getmNumber());
                intent.putExtra("saleCode", zTranaccDetailList.get(position).getBillCode());//单号
                intent.putExtra("id", zTranaccDetailList.get(position).getIds());
                LogUtil.d("IDS= " + zTranaccDetailList.get(position).getIds() + "\r\n type = "
                        + type + "\r\n 交易内容 = " + zTranaccDetailList.get(position).getJyContent());
                // Picks the detail type. Rows from source 2, or whose trade type matches either of
                // the two labels, open as 1 when the content equals the merchant-income label and
                // as 2 otherwise. Source 3 opens as 3, and a remaining source-1 row opens as 1.
                // Example: a source-1 row with one of those trade types opens as 2 unless its
                // content is that label.
                if (type == 2 || zTranaccDetailList.get(position).getTradeType().equals("收益")
                        || zTranaccDetailList.get(position).getTradeType().equals("返佣")) {
                    if (zTranaccDetailList.get(position).getJyContent().equals("商家收入"))
                        intent.putExtra("type", 1);
                    else
                        intent.putExtra("type", 2);
                } else if (type == 3) {
                    intent.putExtra("type", 3);
                } else if (type == 1 || zTranaccDetailList.get(position).getJyContent().equals("商家收入")) {
                    intent.putExtra("type", 1);
                }

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any resume without the login flag, a member or a non-empty token sends the user to
        // LoginActivity and closes this screen.
        if (!BaseActivity.isLogin || zMember == null
                || !StringUtils.isNotNull(BaseActivity.token)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    /**
     * Requests page currentPage of the selected month for the current source. Results arrive
     * asynchronously on the Retrofit callbacks, which append to zTranaccDetailList and call
     * setData. Exceptions thrown while building or queuing the call are only printed.
     */
    public void loadMore() {

        try {
            LogUtil.d("加载更多");
            // The Retrofit instance and the API proxy are built once and reused for every page.
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(HttpConfig.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            if (api == null)
                api = retrofit.create(ResponseInfoApi.class);
            // Source 1 already returns ZTranaccDetail rows. They are passed on as they are, so an
            // empty list reaches setData with size 0 rather than as null.
            if (type == 1) {
                //加载交易记录

                LogUtil.d(zMember.getmNumber() + pageSize + currentPage + tvDefaultDate.getText().toString().trim());
                api.getTradeRecordDatas(zMember.getmNumber(), pageSize, currentPage,
                        tvDefaultDate.getText().toString().trim()).
                        enqueue(new retrofit2.Callback<DataInfo<List<ZTranaccDetail>>>() {
                            @Override
                            public void onResponse(Call<DataInfo<List<ZTranaccDetail>>> call,
                                                   Response<DataInfo<List<ZTranaccDetail>>> response) {
                                if (response.body() == null) {
                                    onFailure(call, new Exception(response.message()));
                                    return;
                                }
                                LogUtil.d("成功 size = " + (response.body().getData() == null ? 0 : response.body().getData().size())
                                        + "\n" + response.body().getData());

                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    for (ZTranaccDetail s : response.body().getData()) {
                                        zTranaccDetailList.add(s);
                                    }
                                    LogUtil.d(zTranaccDetailList.toString());
                                }
                                setData(response.body().getData());

                                // On a short or missing page this also stops the spinner; setData
                                // has already ended load-more for those cases.
                                if (response.body().getData() == null || response.body().getData().size() < pageSize) {
                                    adapter.setEnableLoadMore(true);
                                    swfRefresh.setRefreshing(false);
                                }
                            }

                            @Override
                            public void onFailure(Call<DataInfo<List<ZTranaccDetail>>> call,
                                                  Throwable t) {
                                // Shows a toast, marks the load-more footer as failed and clears
                                // the first-load flag, so a later empty page only ends the list.
                                Toast.makeText(TradeRecordActivity.this, "加载失败", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                                swfRefresh.setRefreshing(false);
                                isFistRefresh = false;
                            }
                        });
            } else if (type == 2) {

                LogUtil.d("获取佣金变动记录" + type);
                api.getCommissionRecordDatas(zMember.getmNumber(), pageSize, currentPage,
                        tvDefaultDate.getText().toString().trim()).
                        enqueue(new retrofit2.Callback<DataInfo<List<ZRecEarnings>>>() {
                            @Override
                            public void onResponse(Call<DataInfo<List<ZRecEarnings>>> call,
                                                   Response<DataInfo<List<ZRecEarnings>>> response) {
                                if (response.body() == null) {
                                    onFailure(call, new Exception(response.message()));
                                    return;
                                }
                                // Earnings rows are copied field by field into ZTranaccDetail so
                                // that the shared adapter and the detail navigation can use them.
                                // An empty result becomes null for setData.
                                List<ZTranaccDetail> data;
                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    LogUtil.d(response.body().getData().toString());
                                    data = new ArrayList<>();
                                    for (ZRecEarnings s : response.body().getData()) {
                                        ZTranaccDetail ss = new ZTranaccDetail();
                                        ss.setBillCode(s.getClearing());
                                        ss.setJyContent(s.getEarContent());
                                        ss.setTradeType(s.getEarType());
                                        ss.setTradeMoney(s.getAmount());
                                        ss.setGetAccount(s.getEarNumber());
                                        ss.setTradeDate(s.getEarDate());
                                        data.add(ss);
                                        zTranaccDetailList.add(ss);
                                    }
                                    LogUtil.d(zTranaccDetailList.toString());
                                } else {
                                    data = null;
                                }
                                setData(data);

                                if (response.body().getData() == null || response.body().getData().size() < pageSize) {
                                    adapter.setEnableLoadMore(true);
                                    swfRefresh.setRefreshing(false);
                                }

                            }

                            @Override
                            public void onFailure(Call<DataInfo<List<ZRecEarnings>>> call,
                                                  Throwable t) {
                                Toast.makeText(TradeRecordActivity.this, "加载失败", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                                swfRefresh.setRefreshing(false);
                                isFistRefresh = false;
                            }
                        });
            } else if (type == 3) {

                LogUtil.d("获取转账记录" + type);
                api.getTransferRecordDatas(zMember.getmNumber(), pageSize, currentPage,
                        tvDefaultDate.getText().toString().trim()).
                        enqueue(new retrofit2.Callback<DataInfo<List<ZTransferDetail>>>() {
                            @Override
                            public void onResponse(Call<DataInfo<List<ZTransferDetail>>> call,
                                                   Response<DataInfo<List<ZTransferDetail>>> response) {
                                if (response.body() == null) {
                                    onFailure(call, new Exception(response.message()));
                                    return;
                                }
                                LogUtil.d("成功 size = " + (response.body().getData() == null ? 0 : response.body().getData().size())
                                        + "\n" + response.body().getData());

                                // Transfer rows are converted the same way as earnings rows, and
                                // an empty result also becomes null.
                                List<ZTranaccDetail> data;
                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    data = new ArrayList<>();
                                    for (ZTransferDetail s : response.body().getData()) {
                                        ZTranaccDetail ss = new ZTranaccDetail();
                                        ss.setBillCode(s.getBillCode());
                                        ss.setJyContent(s.getJyContent());
                                        ss.setTradeType(s.getTradeType());
                                        ss.setTradeMoney(s.getTradeMoney());
                                        ss.setTradeDate(s.getTradeDate());
                                        ss.setIds(ss.getIds());
                                        data.add(ss);
                                        zTranaccDetailList.add(ss);
                                    }
                                    LogUtil.d(zTranaccDetailList.toString());
                                } else {
                                    data = null;
                                }
                                setData(data);

                                if (response.body().getData() == null || response.body().getData().size() < pageSize) {
                                    adapter.setEnableLoadMore(true);
                                    swfRefresh.setRefreshing(false);
                                }
                            }

                            @Override
                            public void onFailure(Call<DataInfo<List<ZTransferDetail>>> call,
                                                  Throwable t) {
                                // For this source a failure also hides the list and shows the
                                // no-data view with a retry hint.
                                Toast.makeText(TradeRecordActivity.this, "加载失败", Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                                rvTradeRecord.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                tvNoDataHint.setText("加载失败,请刷新重试");
                                swfRefresh.setRefreshing(false);
                                isFistRefresh = false;
                            }
                        });
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Applies one page to the adapter. Null comes from an empty or missing page: it shows the
     * no-data view on the first load, or only ends load-more on later pages. A non-null page
     * records its size and then gets full, partial or empty handling.
     */
    private void setData(List<ZTranaccDetail> data) {
        LogUtil.d("设置数据");
        if (data == null) {
            LogUtil.d("data = null");
            if (!isFistRefresh) {
                LogUtil.d("第二页size为0");
                adapter.loadMoreEnd();
            } else {
                LogUtil.d("第一次加载没有数据");
                rvTradeRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataHint.setText("暂时没有数据");

                isFistRefresh = false;
                adapter.loadMoreEnd();
            }
        } else {
            LogUtil.d("交易记录 = " + data.toString());
            // everyDataSize feeds the load-more guard in initAdapter.
            everyDataSize = data.size();
            llNoData.setVisibility(View.GONE);
            rvTradeRecord.setVisibility(View.VISIBLE);
            LogUtil.d("适配数据第" + currentPage + "次" + data.size() + "条");
            int size = data == null ? 0 : data.size();
            LogUtil.d((isFistRefresh ? "是第一次" : "不是第一次") + "size =" + size);

            if (isFistRefresh) {
                LogUtil.d("是否第一次加载" + size + "条");
                if (size == 0) {
                    LogUtil.d("没有更多数据");
                    rvTradeRecord.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tvNoDataHint.setText("暂时没有数据");
                }
            }

            // Full page: rows are appended, currentPage advances and load-more stays open.
            // Example: with pageSize 10, ten rows on page 1 move currentPage to 2.
            if (size == pageSize) {
                LogUtil.d("第一次加载数量" + size + "条");
                adapter.addData(data);
                LogUtil.d(currentPage + "页加载成功" + size);
                adapter.setEnableLoadMore(true);
                LogUtil.d("加载完成");
                currentPage++;
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();

                isFistRefresh = false;
                swfRefresh.setRefreshing(false);

            } else if (size < pageSize && size > 0) {
                LogUtil.d("不满一页" + size);
                LogUtil.d(zTranaccDetailList.toString());
                adapter.addData(data);
                LogUtil.d(zTranaccDetailList.toString());
                swfRefresh.setRefreshing(false);
                isFistRefresh = false;
                adapter.loadMoreEnd();
            } else if (size == 0) {
                swfRefresh.setRefreshing(false);
                if (!isFistRefresh) {
                    LogUtil.d("第二页size为0");
                    adapter.loadMoreEnd();
                } else {
                    LogUtil.d("第一次加载没有数据");
                    rvTradeRecord.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tvNoDataHint.setText("暂时没有数据");

                    isFistRefresh = false;
                }
            } else {
                LogUtil.d("加载完成");
                adapter.loadMoreComplete();
                currentPage++;

                isFistRefresh = false;
                swfRefresh.setRefreshing(false);
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.iv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_select_date:
                showDatePickerDialog();
                break;
        }
    }

    /**
     * Resets to page 1 of the current month. The adapter and zTranaccDetailList are cleared
     * together so click positions still match, load-more is disabled while the first page is
     * fetched, and then loadMore runs. If anything throws, the footer is marked failed and the
     * spinner is stopped.
     */
    private void refresh() {
        try {
            LogUtil.d("执行刷新");
            adapter.setNewData(null);
            currentPage = 1;// 清零
            isFistRefresh = true;
            LogUtil.d(zTranaccDetailList.toString());
            // 清除已经存好的数据
            zTranaccDetailList.clear();
            LogUtil.d(zTranaccDetailList.toString());
            LogUtil.d(zTranaccDetailList.size() == 0 ? "0" : "不为0");

            // Keeps the adapter from requesting a next page while page 1 is still loading.
            adapter.setEnableLoadMore(false);
            loadMore();
        } catch (Exception e) {
            e.printStackTrace();

            if (adapter != null) {
                adapter.loadMoreFail();
                swfRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Opens the month picker at the current year and month, on day 1. Choosing a date rewrites the
     * month label and, if the user is still logged in, reloads from page 1 for that month.
     */
    private void showDatePickerDialog() {

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {

                // Uses the same zero-padding as onCreate, since the picker month is also 0-based.
                if (month < 9) {
                    tvDefaultDate.setText(year + "-0" + (month + 1));
                } else {
                    tvDefaultDate.setText(year + "-" + (month + 1));
                }
                String str = tvDefaultDate.getText().toString().trim();

                // Reloads only while login state is intact; otherwise only the label changes.
                if (isLogin && null != zMember && StringUtils.isNotNull(token)) {
                    adapter.setNewData(null);
                    // Installs the custom load-more view and re-attaches the adapter before the
                    // reload starts.
                    adapter.setLoadMoreView(new CustomLoadMoreView());
                    rvTradeRecord.setAdapter(adapter);
                    swfRefresh.setRefreshing(true);
                    refresh();
                }


            }
        };
        // Uses the default time zone, unlike the GMT+8 clock from onCreate.
        time = new Time();
        time.setToNow();
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                dateListener, time.year, time.month, 1);
        dialog.show();

    }

    /**
     * Shows the failure toast and replaces the list with the no-data view and a retry hint. The
     * message argument is not displayed.
     */
    public void onError(String message) {
        Toast.makeText(this, "加载失败", Toast.LENGTH_LONG).show();
        adapter.loadMoreFail();
        rvTradeRecord.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        tvNoDataHint.setText("加载失败,请刷新重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }
}
