/*
 * Lists a merchant's discounts and lets the user act on one. With launch type 1 the user picks a
 * goods discount to return to the caller; otherwise the list is used to start a new bill. onCreate
 * injects the presenter, reads merCode and requests the list. Results come back through onSuccess,
 * onNoPass or onFailure. Pull-to-refresh clears the stored list and requests it again, and a tap
 * branches on the tapped discount's category.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerNewAddBillActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.NewAddBillActivityModule;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.activity.NewAddBillActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.DiscountAdapter;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.mvp.view.dialog.SogoDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 创建账单
 */
public class NewAddBillActivity extends BaseActivity {

    /**
     * Injected by Dagger in onCreate before loadMore calls it.
     */
    @Inject NewAddBillActivityPresenter presenter;
    @BindView(R.id.toolbar_back) ImageView toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_other) TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container) RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_no_data) ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint) TextView tvNoDataHint;
    @BindView(R.id.ll_no_data) LinearLayout llNoData;
    private String merCode;
    private EditText etMoney;
    private Button btnOk;
    private CommonDialog.Builder builder;
    private String discontCode;
    /**
     * Backs item clicks: a tapped position indexes into this list, so it must hold the same items,
     * in the same order, as the adapter.
     */
    private List<ZDiscount> discounts = new ArrayList<>();
    private DiscountAdapter adapter = null;
    @BindView(R.id.refreshlayout) SwipeRefreshLayout refreshlayout;
    @BindView(R.id.add_bank) ImageView addBank;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private int type = 0;
    /**
     * Taken from the "type" extra: 1 means pick a goods discount and return it, and any other
     * value means create a bill.
     */
    private int billType = 0;
    /**
     * Result intent for pick mode, prepared in onCreate and updated with the chosen discount.
     */
    private Intent intent;
    private Intent IN;
    private ZDiscount zDiscount = null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection has to come before the loadMore call below, which uses presenter.
        DaggerNewAddBillActivityComponent.builder()
            .newAddBillActivityModule(new NewAddBillActivityModule(this))
            .build()
            .inject(this);


        billType = getIntent().getIntExtra("type", 0);
        if (billType == 1) {
            toolbarTitle.setText("选择商品折扣");
            intent = new Intent();
            // The result is set up front with a still-null discount and type 2, so leaving without
            // a pick still returns merCode to the caller with result code 0.
            intent.putExtra("ZDiscount",zDiscount);
            intent.putExtra("type",2);
            intent.putExtra("merCode",getIntent().getStringExtra("merCode"));
            this.setResult(0,intent);
        } else {
           toolbarTitle.setText("新增订单");
        }



        merCode = getIntent().getStringExtra("merCode");
        // Without a merchant code nothing can be loaded, so the screen shows a toast and closes.
        if (StringUtils.isNotNull(merCode)) {
            initAdapter();
            loadMore(merCode);
            // The spinner is stopped right after the request call; onSuccess and the failure
            // callbacks also stop it.
            refreshlayout.setRefreshing(false);
            initRefreshLayout();
        } else {
            ToastUtils.showShort("商铺编号缺失,请重试!");
            finish();
        }

    }

    /**
     * Builds a new DiscountAdapter that fades items in on first display only and attaches it to
     * the recycler view, replacing any earlier adapter.
     */
    private void initAdapter() {
        adapter = new DiscountAdapter(R.layout.item_discount_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (discounts != null && discounts.size() > 0) {
                    zDiscount = discounts.get(position);
                    LogUtil.d(zDiscount.toString());
                    // Category 0 in pick mode returns the discount and closes, and outside pick
                    // mode it opens the bill dialog. Category 1 opens NoPayBillActivity with the
                    // code, the category and realityDiscont as a string. Other categories do
                    // nothing.
                    if (zDiscount.getCategory() == 0) {
                        if (billType == 1) {
                            intent.putExtra("ZDiscount",zDiscount);
                            // Overwrites the result prepared in onCreate, so the caller receives
                            // this discount.
                            NewAddBillActivity.this.setResult(0,intent);
                            finish();
                        } else {
                            showOperateDialog(zDiscount);
                        }
                    } else if (zDiscount.getCategory() == 1) {
                        Intent intent = new Intent(NewAddBillActivity.this, NoPayBillActivity.class);
                        intent.putExtra("discontCode", zDiscount.getDiscontCode());
                        intent.putExtra("category", zDiscount.getCategory());
                        intent.putExtra("oriAmount", String.valueOf(zDiscount.getRealityDiscont()));
                        NewAddBillActivity.this.startActivity(intent);
                    }
                }
            }
        });

        adapter.setEnableLoadMore(true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                // No further page is ever requested: every load-more request just marks the end of
                // the list on the next message-loop turn.
                new Handler().post(new Runnable() {
                    @Override public void run() {
                        refreshlayout.setRefreshing(false);
                        adapter.loadMoreEnd();
                    }

                });
            }
        });
    }

    //刷新数据
    private void initRefreshLayout() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The reload starts after a 1000 ms delay, and the runnable turns the spinner back
                // on first.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        LogUtil.d("initRefreshLayout()");
                        refreshlayout.setRefreshing(true);
                        refresh();
                    }

                }, 1000);
            }
        });
    }

    //加载更多
    private void loadMore(String merCode) {
        // billType 1 asks for goods discounts and other modes for the merchant's discounts, and
        // both calls pass 0 as the second argument. An exception from the call itself stops the
        // spinner and marks load-more as failed.
        try {
            LogUtil.d("获取数据");
            if (billType == 1) {
                presenter.getGoodsDiscounts(merCode, 0);
            } else {
                presenter.getDiscountData(merCode, 0);
            }
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);

            if (adapter != null) {
                adapter.loadMoreFail();
            }

            e.printStackTrace();
        }
    }

    public void onSuccess(List<ZDiscount> discounts) {
        refreshlayout.setRefreshing(false);
        setData(discounts);

    }

    /**
     * Non-empty data is appended to discounts, and a fresh adapter then receives that whole list,
     * so it mirrors discounts. For example, 3 stored rows cleared by refresh followed by 4 loaded
     * rows gives 4 rows. A null or empty result swaps the list for the no-data hint.
     */
    private void setData(List<ZDiscount> discounts) {
        refreshlayout.setRefreshing(false);
        if (discounts != null && discounts.size() > 0) {
            this.discounts.addAll(discounts);
            llNoData.setVisibility(View.GONE);
            refreshlayout.setVisibility(View.VISIBLE);
            initAdapter();
            adapter.addData(this.discounts);
            adapter.loadMoreEnd();
        } else {
            initAdapter();
            llNoData.setVisibility(View.VISIBLE);
            refreshlayout.setVisibility(View.GONE);
            tvNoDataHint.setText("暂时没有数据");
        }
    }

    private void refresh() {
        try {
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);

            if (adapter != null) {
                // The adapter and the stored list are both emptied before reloading, so the new
                // result replaces the old rows instead of being added to them.
                adapter.setNewData(null);
                if (discounts != null) {

                    discounts.clear();

                    String str = discounts.size() == 0 ? "0" : "不为0";

                    LogUtil.d(str);
                }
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

    @OnClick({ R.id.toolbar_back }) public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog appears only when the discount's code passes StringUtils.isNotNull. It is
     * centered and closes on a touch outside it.
     */
    private void showOperateDialog(ZDiscount zDiscount) {
        if (StringUtils.isNotNull(zDiscount.getDiscontCode())) {
            SogoDialog dialog = new SogoDialog(this, type, R.layout.create_bill_dialog, zDiscount);
            Window win = dialog.getWindow();
            WindowManager.LayoutParams lp = win.getAttributes();

            win.setGravity(Gravity.CENTER);
            win.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Stops the spinner, marks load-more as failed and hides the list before the base class
     * handles the message. adapter was created in onCreate before any request, so it is non-null
     * here.
     */
    @Override public void onNoPass(String msg) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        super.onNoPass(msg);
    }

    @Override public void onFailure(String msg) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        super.onFailure(msg);
    }

    @Override protected void onPause() {
        super.onPause();
        if (builder != null) {
            builder.dismiss();
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_new_add_bill;
    }
}
