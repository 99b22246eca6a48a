/*
 * Shows a shop's goods as a paged list with swipe-to-refresh and load-more, keyed by the merCode
 * passed in the starting Intent. refresh resets the paging state and calls loadMore, which asks
 * the presenter for page currentPage of pageSize items; onSuccess then fills the adapter and
 * decides whether more pages exist. Tapping a row opens a GoodsDialog for that item, and the
 * public callbacks for modify, shelve, sold-out and discount results dismiss that dialog, reload
 * the list or start AddGoodsActivity. The paging state (currentPage, everyDataSize, isFistRefresh,
 * list) is shared by all of these paths and is reset on every resume.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerGoodsManageActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsManageActivityMoudle;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.GoodsDataBean;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.activity.GoodsManageActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.GoodsManageAdapter;
import com.dranotro.zczx.mvp.view.dialog.GoodsDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsManageActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.btn_add_goods)
    Button btnAddGoods;


    /**
     * Set by the Dagger component built in onCreate, which runs before onResume first uses it to
     * load goods.
     */
    @Inject
    GoodsManageActivityPresenter presenter;
    /**
     * Shop code read from the starting Intent; loading, load-more and the add-goods button all
     * need it non-empty, and a missing value finishes the screen.
     */
    private String merCode = "";
    /**
     * All items loaded since the last refresh, in page order; row clicks read the tapped item from
     * it.
     */
    private List<Goods> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it advances only after a full page of pageSize items
     * arrives.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * True while the next onSuccess answers a fresh refresh rather than a load-more, which decides
     * whether the adapter is rebuilt.
     */
    private Boolean isFistRefresh = true;
    private GoodsManageAdapter adapter;                             //列表适配器
    private Intent intent;
    /**
     * Size of the latest page; load-more asks for another page only when it equals pageSize.
     */
    private int everyDataSize = 0;
    /**
     * Set to 1 by modifyGoodsInfo; when 1, getDiscountInfoSuccess adds the tapped goods and the
     * edit type to the AddGoodsActivity intent.
     */
    private Integer type = 0;
    /**
     * Item from the last row tap, reused by getDiscountInfoSuccess.
     */
    private Goods goods;
    private Integer goodsId;
    private GoodsDialog dialog;         //列表item点击弹出对话框
    private ImageView imageView;
    /**
     * Latest page exactly as returned to onSuccess.
     */
    private List<Goods> goodsList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("商品管理");
        addBank.setImageResource(R.mipmap.recycle_bin);
        addBank.setVisibility(View.GONE);

        DaggerGoodsManageActivityComponent.builder().goodsManageActivityMoudle(new GoodsManageActivityMoudle(this)).build().inject(this);

        // getStringExtra returns null when the extra is absent, which onResume treats as a missing
        // shop code.
        merCode = getIntent().getStringExtra("merCode");
        //初始化适配器
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from AddGoodsActivity, so the list is reloaded
        // from page 1 each time.
        if (StringUtils.isNotNull(merCode)) {
            LogUtil.d("merCode = " + merCode);
            //设置为第一次刷新
            isFistRefresh = true;
            currentPage = 1;
            //初始化everyDataSize
            everyDataSize = 0;
            //清空list
            if (list != null && list.size() > 0) {
                list.clear();
            }
            if (goodsList != null && goodsList.size() > 0) {
                goodsList.clear();
            }
            //初始化刷新配置
            initRefreshLayout();
            //刷新
            refresh();
        } else {
            ToastUtils.showShort("商铺编号缺失,请重试!");
            finish();
        }
    }

    /**
     * 初始化适配器及加载更多
     */
    private void initAdapter() {
        // Builds a new adapter and attaches it; onSuccess calls this again for each first page, so
        // the load-more and item-click listeners set here are replaced along with the adapter.
        adapter = new GoodsManageAdapter(R.layout.item_goods, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(GoodsManageActivity.this));
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(true);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The load-more work is posted to this thread's Handler, so it runs after the
                // adapter's callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtil.d("加载更多");
                            refreshlayout.setRefreshing(false);
                            isFistRefresh = false;
                            // Example with pageSize 10: a latest page of 10 items requests page
                            // currentPage; a latest page of 4 or 0 ends paging with loadMoreEnd.
                            if (everyDataSize >= pageSize && everyDataSize != 0) {
                                if (everyDataSize == pageSize) {
                                    if (StringUtils.isNotNull(merCode)) {
                                        loadMore(merCode);
                                    } else {
                                        LogUtil.d("加载更多");
                                        ToastUtils.showShort("商铺信息缺失,请重试!");
                                        finish();
                                    }
                                }
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            // Any exception marks load-more as failed and stops the refresh
                            // spinner.
                            if (adapter != null) {
                                adapter.loadMoreFail();
                                refreshlayout.setRefreshing(false);
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list != null && list.size() > 0) {
                    // The tapped item is kept in goods before the dialog opens, for later
                    // callbacks.
                    goods = list.get(position);
                    showOperateDialog(goods);
                }
            }
        });
    }

    private void initRefreshLayout() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe waits 1000 ms before reloading; onSuccess calls initRefreshLayout again,
                // setting the same kind of listener.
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
     * Clears the adapter and list, resets paging to page 1 and requests it; load-more is disabled
     * here and enabled again when onSuccess rebuilds the adapter through initAdapter.
     */
    private void refresh() {
        try {
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);
            isFistRefresh = true;
            everyDataSize = 0;
            currentPage = 1;
            if (adapter != null) {
                adapter.setNewData(null);
                adapter.setEnableLoadMore(false);
                if (list != null || list.size() > 0) {
                    list.clear();
                }
                if (StringUtils.isNotNull(merCode)) {
                    loadMore(merCode);
                } else {
                    LogUtil.d("刷新");
                    ToastUtils.showShort("商铺信息缺失,请重试!");
                    finish();
                }

            }
        } catch (Exception e) {
            if (adapter != null) {
                adapter.loadMoreFail();
                refreshlayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    private void loadMore(String merCode) {
        try {
            LogUtil.d("加载更多" + currentPage);
            // Only page currentPage of pageSize items is requested here; the returned page is
            // handled in onSuccess, while an exception thrown by this call stops the spinner and
            // fails load-more.
            presenter.getGoods(merCode, currentPage, pageSize);
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreFail();
            }
            e.printStackTrace();
        }
    }

    private void showOperateDialog(Goods goods) {

        // Kept in dialog so the result callbacks and onPause can dismiss it; the window is
        // centered and closes on an outside touch.
        dialog = new GoodsDialog(GoodsManageActivity.this, 1, R.layout.goods_dialog, goods);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Stops the spinner, then routes the page by isFistRefresh and its size. With pageSize 10 on a
     * first load: 4 items rebuild the adapter, show them and end paging; 10 items do the same but
     * complete load-more and move currentPage from 1 to 2; 0 items show the empty-state layout
     * instead of the list. Later pages are appended to both list and adapter, and a full page
     * again advances currentPage.
     */
    public void onSuccess(GoodsDataBean goodsDataBean) {
        refreshlayout.setRefreshing(false);
        initRefreshLayout();
        if (goodsDataBean != null) {
            if (goodsDataBean.getList() != null) {
                goodsList = goodsDataBean.getList();
                everyDataSize = goodsList.size();
                LogUtil.d("everyDataSize = " + everyDataSize);
                if (isFistRefresh) {
                    if (everyDataSize > 0 && everyDataSize < pageSize) {
                        refreshlayout.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                        LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                        //初始化适配器
                        initAdapter();
                        // refresh cleared list before the request, so after addAll it holds
                        // exactly this page, which the new adapter receives.
                        list.addAll(goodsList);
                        adapter.addData(list);
                        adapter.loadMoreEnd();
                    } else if (everyDataSize > 0 && everyDataSize == pageSize) {
                        refreshlayout.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                        LogUtil.d("第一次 everyDataSize = " + everyDataSize);
                        //初始化适配器
                        initAdapter();
                        list.addAll(goodsList);
                        adapter.addData(list);
                        isFistRefresh = false;
                        adapter.loadMoreComplete();
                        currentPage++;
                    } else if (everyDataSize == 0) {
                        //初始化适配器
                        initAdapter();
                        // With no goods, the list is hidden and the no-data layout is shown.
                        refreshlayout.setVisibility(View.INVISIBLE);
                        llNoData.setVisibility(View.VISIBLE);
                        LogUtil.d("第一次 everyDataSize = " + everyDataSize + "暂时没有数据");
                    }
                } else {
                    if (everyDataSize > 0 && everyDataSize < pageSize) {
                        list.addAll(goodsList);
                        adapter.addData(goodsList);
                        adapter.loadMoreEnd();
                    } else if (everyDataSize > 0 && everyDataSize == pageSize) {
                        isFistRefresh = false;
                        list.addAll(goodsList);
                        adapter.addData(goodsList);
                        adapter.loadMoreComplete();
                        currentPage++;
                    } else if (everyDataSize == 0) {
                        adapter.loadMoreEnd();
                    }
                }
            } else {
                // A missing list, or a missing body below, is treated as no more data.
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    /**
     * Back finishes; add-goods opens AddGoodsActivity with merCode and no goods, or finishes with
     * a toast when merCode is empty.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_add_goods:
                try {
                    if (StringUtils.isNull(merCode)) {
                        LogUtil.d("新增商品");
                        ToastUtils.showShort("商铺信息缺失,请重试!");
                        finish();
                    } else {
                        intent = new Intent(GoodsManageActivity.this, AddGoodsActivity.class);
                        intent.putExtra("merCode", merCode);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Dismisses the item dialog and opens AddGoodsActivity in both branches; a non-empty list is
     * first saved to shared preferences under zDiscounts, while an empty or null list only adds a
     * toast asking for an approved discount. The goods and type 1 extras are added only when type
     * is 1.
     */
    public void getDiscountInfoSuccess(List<ZDiscount> zDiscountList) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (zDiscountList != null && zDiscountList.size() > 0) {
            SharedPreferencesUtils.saveObject(GoodsManageActivity.this, "zDiscounts", zDiscountList);

            intent = new Intent(GoodsManageActivity.this, AddGoodsActivity.class);
            intent.putExtra("merCode", merCode);
            intent.putExtra("zDiscounts", (Serializable) zDiscountList);
            if (type == 1) {
                intent.putExtra("goods", goods);
                intent.putExtra("type", 1);
            }
            startActivity(intent);
        } else {
            ToastUtils.showShort("您还没有折扣,请新增折扣并审核通过后重试!");
            intent = new Intent(GoodsManageActivity.this, AddGoodsActivity.class);
            intent.putExtra("merCode", merCode);
            intent.putExtra("zDiscounts", (Serializable) zDiscountList);
            if (type == 1) {
                intent.putExtra("goods", goods);
                intent.putExtra("type", 1);
            }
            startActivity(intent);
        }
    }

    public void soldOutGoods(Integer id) {
        // Needs a member, a logged-in flag and a non-empty token from the base activity; otherwise
        // reLogin is called instead of the request.
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            presenter.soldOutGoods(id, zMember.getmNumber(), token);
        } else {
            reLogin();
        }
    }

    public void soldOutGoodsSuccess(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only a non-empty message is acted on: it is passed to saveToken, then the list reloads
        // from page 1 so the item's new state shows.
        if (StringUtils.isNotNull(message)) {
            saveToken(message);
            ToastUtils.showShort("商品下架成功");
            refreshlayout.setRefreshing(true);
            isFistRefresh = true;
            refresh();
        }
    }

    /**
     * Opens AddGoodsActivity in edit mode (type 1) with the item; a null item closes the dialog,
     * shows a toast and finishes the screen.
     */
    public void modifyGoodsInfo(Goods goods) {
        try {
            if (goods != null) {
                type = 1;
                intent = new Intent(GoodsManageActivity.this, AddGoodsActivity.class);
                intent.putExtra("merCode", merCode);
                intent.putExtra("goods", goods);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("商品信息缺失,请重试!");
                finish();
            }
        } catch (Exception e) {
            if (dialog != null) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }

    }

    public void onError(String error) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is closed either way, but the error text is shown only when non-empty.
        if (StringUtils.isNotNull(error)) {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Clears the spinner and marks load-more failed before the base handling runs, so a failed
        // page load does not leave the list stuck loading.
        refreshlayout.setRefreshing(false);
        if (adapter != null) {
            adapter.loadMoreFail();
        }
        super.onFailure(msg);
    }

    @Override
    public void onNoPass(String msg) {
        // A not-passed result is handled exactly like a failure.
        onFailure(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the item dialog whenever the screen is paused, for example when AddGoodsActivity
        // starts.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void shelvesGoods(Goods goods) {
        try {
            // Same login check as soldOutGoods; a null goods throws inside the try, and the catch
            // only closes the dialog.
            if (zMember != null && isLogin && StringUtils.isNotNull(token)) {

                presenter.shelvesGoods(goods.getId(), goods.getMerCode(), token, zMember.getmNumber());
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("登录由信息失效");
                reLogin();
            }
        } catch (Exception e) {
            if (dialog != null) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }

    }

    public void shelvesGoodsSuccess(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Same handling as after a sold-out result: a non-empty message is passed to saveToken and
        // the list reloads from page 1.
        if (StringUtils.isNotNull(message)) {
            saveToken(message);
            ToastUtils.showShort("商品上架成功");
            refreshlayout.setRefreshing(true);
            isFistRefresh = true;
            refresh();
        }
    }

    /**
     * 显示大图
     */
    private void showImgViewer(String url) {
        // Loads url into the dialog's image view with Glide, caching on disk, falling back to
        // default_shop_logo on error and fading in over 200 ms; the window offset is set to 0,0
        // before showing.
        LogUtil.d(url);
        Dialog bigDialog = new Dialog(GoodsManageActivity.this, R.style.edit_AlertDialog_style);
        bigDialog.setContentView(R.layout.my_image_dialog);
        if (imageView != null) {
            imageView = null;
        }
        imageView = bigDialog.findViewById(R.id.imageview_head_big);
        Glide.with(this).load(url).error(R.drawable.default_shop_logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(200).into(imageView);
        bigDialog.setCanceledOnTouchOutside(true);
        Window mWindow = bigDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        bigDialog.onWindowAttributesChanged(lp);
        bigDialog.show();
    }
}
