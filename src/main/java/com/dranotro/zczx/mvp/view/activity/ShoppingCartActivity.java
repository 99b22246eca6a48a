/*
 * Shows the shopping cart screen. onCreate sets the layout, lets ButterKnife fill the @BindView
 * fields, and then attaches an adapter built from the cart data to the expandable list. The order
 * matters: binding needs the layout in place, and initAdapter needs expandList already bound.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.ShoppingCartBean;
import com.dranotro.zczx.mvp.view.adapter.MyExpandableListAdapter;
import com.dranotro.zczx.mvp.view.custom_view.check_box.CheckBox;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {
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
    @BindView(R.id.iv_cart_empty)
    ImageView ivCartEmpty;
    @BindView(R.id.tv_cart_empty)
    TextView tvCartEmpty;
    @BindView(R.id.rl_cart_empty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.expandList)
    ExpandableListView expandList;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.rl_delete)
    LinearLayout rlDelete;

    /**
     * Cart data handed to the adapter when initAdapter builds it.
     */
    private ShoppingCartBean shoppingCartBean ;
    private MyExpandableListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before binding because ButterKnife searches the views of the
        // content that is already set.
        setContentView(getLayoutId());
        // This must come after setContentView and before initAdapter, which uses expandList.
        ButterKnife.bind(this);
        initAdapter();
    }

    private void initAdapter(){
        // The adapter gets this activity as its context together with the cart data.
        adapter = new MyExpandableListAdapter(this, shoppingCartBean);
        expandList.setAdapter(adapter);
        // By its signature, the listener gets the total count and price as strings through
        // onDataChange, and whether all items are checked through onSelectItem.
        adapter.setOnShoppingCartChangeListener(new MyExpandableListAdapter.OnShoppingCartChangeListener(
        ) {
            @Override
            public void onDataChange(String mTotalNum,String mTotalPrice) {

            }

            @Override
            public void onSelectItem(boolean isALLCheck) {

            }
        });
    }
}
