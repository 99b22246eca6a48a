/*
 * Lists the user's orders in seven status tabs, one OrderPageFragment per tab, held in a ViewPager
 * joined to a TabLayout. The intent extra "type" picks the mode. Type 2 is the seller view,
 * filtered by the "merCode" extra. With the default 0 no tabs or pages are built. Selecting a page
 * tells its fragment the page position, type and merCode.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.presenter.activity.MyOrderActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.MyOrderFragmentPagerAdapter;
import com.dranotro.zczx.mvp.view.adapter.MyOrdersAdapter;
import com.dranotro.zczx.mvp.view.fragment.OrderPageFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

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
    @BindView(R.id.elv_my_order)
    ExpandableListView elvMyOrder;
    @BindView(R.id.tl_my_order)
    TabLayout tlMyOrder;
    @BindView(R.id.vp_my_order)
    ViewPager vpMyOrder;
    /**
     * Read from the intent in onCreate. 0 (the default when the extra is absent) leaves the pager
     * empty.
     */
    private int type = 0;
    private MyOrderActivityPresenter presenter;
    private int currentPage = 1;
    private int pageSize = 10;
    private MyOrdersAdapter myOrdersAdapter;
    private MyOrderFragmentPagerAdapter adapter;
    private List<OrderPageFragment> orderPageFragments = null;
    private List<String> titles;
    /**
     * Stays "" unless type is 2. It is passed to every fragment in both cases.
     */
    private String merCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {//卖家只看到本商家的订单
            merCode = getIntent().getStringExtra("merCode");
        }
        if (type > 0) {
            // Any positive type builds the tabs. Only 2 also reads merCode, so other positive
            // values page through unfiltered orders.
            initTabLaout(type);
        }

    }

    /**
     * The final parameter shadows the field so the page listener can capture it.
     */
    private void initTabLaout(final int type) {
        toolbarTitle.setText("我的订单");
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已收货");
        titles.add("退款中");
        titles.add("交易关闭");
        orderPageFragments = new ArrayList<>();
        // The index i is at once the tab position, the fragment's position and the status passed
        // to newInstance. Reordering `titles` changes which status each page shows.
        for (int i = 0; i < titles.size(); i++) {
            tlMyOrder.addTab(tlMyOrder.newTab().setText(titles.get(i)));
            OrderPageFragment fragment = OrderPageFragment.newInstance(i, type, merCode);
            orderPageFragments.add(fragment);
        }
        //设置ViewPager的适配器
        adapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), MyOrderActivity.this, titles, orderPageFragments);
        vpMyOrder.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The tabs added in
        // the loop do not survive on their own, so titles must also reach the adapter.
        tlMyOrder.setupWithViewPager(vpMyOrder);
        vpMyOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Casts whatever the adapter returns for the position. sendMessage then repeats
                // the same position, type and merCode the fragment was created with.
                OrderPageFragment fragment = (OrderPageFragment) adapter.getItem(position);
                fragment.sendMessage(position, type, merCode);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void onClicked(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

}
