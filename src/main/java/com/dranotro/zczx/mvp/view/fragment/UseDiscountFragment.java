/*
 * Mirrors TempSaveDiscountFragment for the list fetched with status argument 0. It injects in
 * onCreate, builds the adapter and first fetch in onViewCreated when merCode is set, and refetches
 * in onResume. Item clicks open a type 1 DiscountDialog, and getDeleteDiscountSuccess saves the
 * token, dismisses it and refreshes. It differs in three places: rows animate every time they
 * appear, a click has no empty-list guard, and pull-to-refresh leaves the spinner on until a
 * result callback clears it.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerUseDiscountFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.UseDiscountFragmentModule;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.fragment.UseDiscountFragmentPresenter;
import com.dranotro.zczx.mvp.view.adapter.DiscountManageAdapter;
import com.dranotro.zczx.mvp.view.dialog.DiscountDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UseDiscountFragment extends BaseFragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshlayout) SwipeRefreshLayout refreshlayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private DiscountManageAdapter adapter = null;
    /**
     * Indexed by adapter position in the click handler, so its order must match the adapter's
     * rows.
     */
    private List<ZDiscount> discounts = new ArrayList<>();
    @Inject UseDiscountFragmentPresenter presenter;

    private  String discontCode;
    private  String merCode;
    /**
     * Null until the first click; getDeleteDiscountSuccess dismisses it.
     */
    private DiscountDialog dialog;

    /**
     * Callers must add a "merCode" string to the empty bundle before the view is created, or
     * nothing is loaded.
     */
    public static UseDiscountFragment newInstance(){
        Bundle args = new Bundle();

        UseDiscountFragment fragment = new UseDiscountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUseDiscountFragmentComponent.builder()
                .useDiscountFragmentModule(new UseDiscountFragmentModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        merCode = getArguments().getString("merCode");
        LogUtil.d("merCode = " + merCode);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no merCode the adapter stays null, so later refresh calls skip the fetch.
        if(StringUtils.isNotNull(merCode)){
            initAdapter();
            loadMore(merCode);
            refreshlayout.setRefreshing(false);
            initRefreshLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so the list is fetched again here and on every return.
        refreshlayout.setRefreshing(false);
        refresh();
    }

    /**
     * A new adapter replaces the old one on each call, including every setData, resetting rows,
     * listeners and load-more state.
     */
    private void initAdapter(){
        adapter = new DiscountManageAdapter(R.layout.item_discount_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(1);
        // Unlike TempSaveDiscountFragment, rows replay the entry animation each time they scroll
        // into view.
        adapter.isFirstOnly(false);
        LogUtil.d(discounts.toString());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("点击了第"+position+"条目" + discounts.get(position));
                showOperateDialog(view, position);
            }
        });

        adapter.setEnableLoadMore(true);
        // Never fetches another page; the posted task just stops the spinner and marks loading
        // finished after the adapter's callback returns.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //页面加载完成
                        refreshlayout.setRefreshing(false);
                        adapter.loadMoreEnd();
                    }
                });
            }
        });
    }

    private void showOperateDialog(View view, int position) {
        // The position comes straight from the adapter, which holds the same rows as discounts
        // after setData.
        discontCode = discounts.get(position).getDiscontCode();
        LogUtil.d(discontCode);
        // Code, zMember and token must all be present; otherwise a not-found toast is shown.
        if(StringUtils.isNotNull(discontCode) && null != zMember && StringUtils.isNotNull(token)){
            LogUtil.d(discontCode);
         dialog = new DiscountDialog(this,1, R.layout.discount_operate_dialog, discounts.get(position),presenter,zMember,token);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }else{
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(getActivity(),"该折扣不存在");
        }
    }


    private void initRefreshLayout(){
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1000 ms, sets the spinner on and refetches; it then stays on until
                // onSuccess or a failure callback turns it off.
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

    private void loadMore(String merCode) {
        try {
            LogUtil.d("加载使用中折扣数据");
            // Passes 0 where TempSaveDiscountFragment passes 2; the catch block only sees
            // exceptions thrown during the call.
            presenter.getDiscountData(merCode,0);
        } catch (Exception e) {
            refreshlayout.setRefreshing(false);
            if (adapter != null) {
                adapter.loadMoreFail();
            }
            e.printStackTrace();
        }
    }

    public void onSuccess(List<ZDiscount> discountList) {
        refreshlayout.setRefreshing(false);
        setData(discountList);
    }

    /**
     * Non-empty results replace discounts, feed a new adapter and show the list; null or empty
     * results install an empty adapter and show the no-data hint.
     */
    private void setData(List<ZDiscount> discountList){
        refreshlayout.setRefreshing(false);
        if (null != discountList && discountList.size() > 0) {
            // Removing the list from itself empties it, so addAll replaces rather than appends.
            discounts.removeAll(discounts);
            discounts.addAll(discountList);
            initAdapter();
            adapter.addData(discounts);
            LogUtil.d("获取暂保存数据成功" + discounts.toString());
            llNoData.setVisibility(View.GONE);
            refreshlayout.setVisibility(View.VISIBLE);
            adapter.loadMoreEnd();
        } else {
            initAdapter();
            refreshlayout.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvNoDataHint.setText("暂时没有数据");
        }
    }

    /**
     * 刷新
     */
    private void refresh(){
        // Empties the rows and discounts first so stale items cannot be clicked during the
        // request; setData's new adapter turns load-more back on.
        try{
            LogUtil.d("执行刷新");
            refreshlayout.setRefreshing(true);
            if(adapter != null){
                adapter.setNewData(null);
                adapter.setEnableLoadMore(false);
                discounts.clear();
                loadMore(merCode);
            }

        }catch (Exception e){
            if(adapter != null){
                adapter.loadMoreFail();
                refreshlayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * This and the next two callbacks hide the list without showing the no-data panel, until a
     * later non-empty result.
     */
    @Override
    public void onNoPass(String message) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        com.dranotro.zczx.utils.ToastUtils.showShort(message);
    }

    @Override
    public void onFailure(String msg) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        com.dranotro.zczx.utils.ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg) {
        refreshlayout.setRefreshing(false);
        adapter.loadMoreFail();
        refreshlayout.setVisibility(View.GONE);
        com.dranotro.zczx.utils.ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A non-empty s becomes the new token through SaveToken; the dialog is dismissed and the list
     * refetched whether or not s was empty.
     */
    public void getDeleteDiscountSuccess(String s){
        if(StringUtils.isNotNull(s)){
                SaveToken(s);
                com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(mContext,"下架折扣成功");
             };
        if(null != dialog){
            dialog.dismiss();
        }
       refresh();
    }

    @Override
    public int getLayoutId() {
        // Same layout as TempSaveDiscountFragment.
        return R.layout.fragment_in_use_discount;
    }
}
