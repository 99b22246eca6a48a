/*
 * Shows a member's trade records for one month. The header starts at the current year-month, the
 * date picker can change it, and each change asks the injected presenter for a page of records
 * using the member number, page size, page number and that month text. Results come back through
 * onSuccess, which sets up the RecyclerView and adapter, or through onError. Requests go out only
 * when the inherited login flag, member and token are all present; otherwise onResume opens
 * LoginActivity and closes this screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.ZTranaccDetail;
import com.dranotro.zczx.mvp.presenter.activity.TradeRecordActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.BaseTradeRecycleAdapter;
import com.dranotro.zczx.mvp.view.custom_view.DatePickerDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 交易记录界面
 */
public class TradeRecordsRecyclerViewActivity extends BaseActivity {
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
    /**
     * Replaced in showDatePickerDialog, so it holds only the moment it was last read; nothing
     * reads it after formatting.
     */
    private Time time=null;
    @Inject
    TradeRecordActivityPresenter presenter;
    /**
     * Pages start at 1, and currentPage advances only in the load-more callback. pageSize is 5: it
     * is both the request size and the count below which load-more ends.
     */
    private int currentPage = 1;
    private int pageSize = 5;
    /**
     * Decides the load-more outcome. The first full-page callback finds it false, sets it true and
     * reports failure. Every later callback reports success and advances the page.
     */
    private Boolean isError = false;
    private List<ZTranaccDetail> zTranaccDetailList = null;
    private BaseTradeRecycleAdapter adapter = new BaseTradeRecycleAdapter();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("交易记录");
        rvTradeRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //获取系统时间，带UTC
        time = new Time("GMT+8");
        time.setToNow();
        // Time.month is zero-based, so indexes 0 to 8 need a leading zero once one is added: index
        // 2 becomes "-03", index 10 becomes "-11".
        if (time.month<9){
            tvDefaultDate.setText(time.year+"-"+"0"+(time.month+1));
        }else {
            tvDefaultDate.setText(time.year+"-"+(time.month+1));
        }
        // The month text must be written before this call, because getData reads the date from
        // tvDefaultDate.
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            getData();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    rvTradeRecord.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer than pageSize records means the last page came back short, so
                            // load-more is ended instead of being requested again.
                            if (zTranaccDetailList == null || zTranaccDetailList.size()< pageSize) {
                                adapter.loadMoreEnd();
                            } else {
                                if (isError) {
                                    adapter.loadMoreComplete();
                                    ToastUtils.showShortToast(getBaseContext(),currentPage+"页加载成功");
                                    currentPage++;
                                } else {
                                    isError = true;
                                    ToastUtils.showShortToast(getBaseContext(),"加载失败");
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    }, 200);
                }
            }, rvTradeRecord);
        } else {
            startActivity(new Intent(this, com.dranotro.zczx.mvp.view.activity.LoginActivity.class));
            finish();
        }
    }

    public void getData() {
        // The date argument is the header text, such as the year followed by "-03", trimmed but
        // never parsed here.
        presenter.getTradeRecordData(zMember.getmNumber(), pageSize, currentPage,tvDefaultDate.getText().toString().trim());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    public void onError(String msg) {

    }

    public void onSuccess(List<ZTranaccDetail> zTranaccDetails) {
        zTranaccDetailList = zTranaccDetails;
        if (zTranaccDetails!=null&&zTranaccDetails.size()>0){
            LogUtil.d(zTranaccDetails.get(0).toString());
        }else {
            LogUtil.d("没有更多数据");
        }

        // Runs on every successful response. It reapplies the linear layout and the alpha-in
        // animation, which plays on every bind rather than only the first. It
        // also makes the adapter start loading more when two items remain.
        rvTradeRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation( BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        adapter.setPreLoadNumber(2);
        adapter.setNewData(zTranaccDetails);
        rvTradeRecord.setAdapter(adapter);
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
     * 年月选择dialog
     */
    private void showDatePickerDialog(){
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based too, so the same padding rule keeps the header
                // in the format onCreate wrote.
                if(month<9){
                    tvDefaultDate.setText(year+"-"+"0"+(month+1));
                }else {
                    tvDefaultDate.setText(year+"-"+(month+1));
                }
                String date = tvDefaultDate.getText().toString().trim();
                currentPage = 1;
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    getData();
                }
            }
        };
        time = new Time();
        time.setToNow();
        // Opens on the current year and month with the day fixed at 1. The time is read in the
        // default zone, not GMT+8.
        DatePickerDialog dialog = new DatePickerDialog(TradeRecordsRecyclerViewActivity.this, 3,dateSetListener,time.year, time.month,1);
        dialog.show();
    }
}
