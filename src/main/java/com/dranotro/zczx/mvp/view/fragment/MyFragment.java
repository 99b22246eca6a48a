/*
 * The "我的" tab of the points mall: the points orders of the logged-in account, newest page
 * first, with pull-to-refresh and paging as the list is scrolled. A tap on an order opens
 * IntegralItemDetailsActivity with the order as "IntegralItem".
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerMyFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.MyFragmentModule;
import com.dranotro.zczx.mvp.model.net.IntegralGoodsOrderData;
import com.dranotro.zczx.mvp.presenter.fragment.MyFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;
import com.dranotro.zczx.mvp.view.adapter.MyFragmentAdapter;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 积分商城 我的
 */
public class MyFragment extends BaseFragment {

    /**
     * Set in onCreate by the Dagger component; onCreateView already starts a request through it,
     * so injection has to finish first.
     */
    @Inject
    MyFragmentPresenter presenter;

    private SwipeRefreshLayout refresh;
    private View llNoData;
    private MyFragmentAdapter adapter;
    /**
     * Page of the latest request, starting at 1: getOrderList sets it, getOrderListSuccess reads
     * it to choose between replacing and appending, and getOrderListFail steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerMyFragmentComponent.builder()
                .myFragmentModule(new MyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("我的订单");
        view.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        llNoData = view.findViewById(R.id.ll_no_data);
        // Assigned before the first getOrderList call below, which stops this spinner even when
        // the login check fails.
        refresh = view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1, so the success handler replaces the list
                // instead of appending to it.
                getOrderList(1);
            }
        });
        RecyclerView rvOrder = view.findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyFragmentAdapter(R.layout.item_my_order);
        // Asks for the page after the last one requested. For example, with pages 1 and 2 loaded,
        // pageNum is 2 and page 3 is requested. Passing rvOrder ties the listener to that list's
        // scrolling.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getOrderList(pageNum + 1);
            }
        }, rvOrder);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                Intent intent = new Intent(getActivity(), IntegralItemDetailsActivity.class);
                intent.putExtra("IntegralItem", adapter.getItem(position));
                startActivity(intent);
            }
        });
        rvOrder.setAdapter(adapter);
        // First load, started during view creation; the refresh layout and adapter are already set
        // up by this point.
        getOrderList(1);
        return view;
    }

    /**
     * Requests one page for the logged-in points account. The login check reads inherited fields;
     * if it fails, the spinner stops, reLogin runs and pageNum keeps its old value.
     */
    private void getOrderList(int page) {
        if (!(isLogin && zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(integralAccountId))) {
            refresh.setRefreshing(false);
            reLogin();
            return;
        }
        // Recorded before the call so the success and failure handlers know which page they are
        // answering.
        pageNum = page;
        try {
            // Arguments in the API's order: pageNum, pageSize, ccsId (the points account), month
            // (null = every month).
            presenter.getOrderList(pageNum, pageSize, Integer.valueOf(integralAccountId), null);
        } catch (Exception e) {
            // A non-numeric integralAccountId makes Integer.valueOf throw; the exception is caught
            // and printed here, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Page 1 replaces the adapter's data, and null data clears it. A later page appends, and a
     * null list on a later page adds nothing.
     */
    public void getOrderListSuccess(IntegralGoodsOrderData data) {
        refresh.setRefreshing(false);
        if (pageNum == 1) {
            adapter.setNewData(data == null ? null : data.getList());
        } else if (data != null && data.getList() != null) {
            adapter.addData(data.getList());
        }
        // Null data counts as having no next page, so the adapter stops asking for more.
        if (data != null && data.isHasNextPage()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Follows the adapter's total, not this page alone. Page 1 returning zero items shows the
        // empty view, but an empty page 3 after 40 items leaves it hidden.
        llNoData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Page 1 stays at 1. A failed page 3 takes pageNum from 3 back to 2. The adapter's load-more
     * is then marked failed and msg is shown.
     */
    public void getOrderListFail(String msg) {
        refresh.setRefreshing(false);
        if (pageNum > 1) {
            // The failed page is asked for again on the next scroll.
            pageNum--;
        }
        adapter.loadMoreFail();
        ToastUtils.showShort(msg);
    }

    /**
     * Layout that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }
}
