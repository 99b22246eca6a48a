/*
 * Hosts the points mall's three tab fragments in one container and switches between them from a
 * bottom radio group. onCreate binds the views, styles the status bar and marks the home tab, then
 * adds only the home fragment. The other two fragments are created the first time their tab is
 * chosen. Every switch hides each fragment that already exists, then shows or adds the chosen one
 * in the same transaction, so created fragments stay in the container and keep their state. The
 * home fragment's callback can swap in a fresh all-goods fragment for a given id and move the tab
 * selection to match.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;
import com.dranotro.zczx.mvp.view.fragment.MallHomeFragment;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;
import com.dranotro.zczx.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 积分商城页面
 *
 */
public class PointsMallActivity extends BaseActivity
        implements ViewTreeObserver.OnGlobalLayoutListener, RadioGroup.OnCheckedChangeListener{

    public static final String ACTION_EXIT_SYSTEM = "sys_exit";
    private static final String TAG_HOME = "mall_home";
    private static final String TAG_ALL = "mall_all";
    private static final String TAG_MY = "mall_my";

    @BindView(R.id.mall_fragment_container)
    FrameLayout mallFragmentContainer;

    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_mall)
    RadioGroup rgMall;
    @BindView(R.id.view)
    View view;

    /**
     * Index of the selected tab, 0 for home, 1 for all goods and 2 for my; it is set on each tab
     * change.
     */
    private int position =0;
    private long mExitTime;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private MallHomeFragment homeFragment;
    private AllGoodsFragment allGoodsFragment;
    private MyFragment myFragment;
    /**
     * Fragment last shown by switchFragment; it is compared against each request so a repeat
     * request is skipped.
     */
    private Fragment tempFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        initView();
        initFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.customStatusBarBgColor(this, "#ffffff");
        // The tab is checked before the listener is attached, so no change event fires here;
        // initFragment adds the home fragment itself.
        rbHome.setChecked(true);
        rgMall.setOnCheckedChangeListener(this);
    }

    private void initFragment() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        for (String tag : new String[]{TAG_HOME, TAG_ALL, TAG_MY}) {
            Fragment restored = manager.findFragmentByTag(tag);
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        homeFragment = new MallHomeFragment();
        transaction.add(R.id.mall_fragment_container, homeFragment, TAG_HOME);
        transaction.commit();
        homeFragment.setOnButtonClick(new MallHomeFragment.OnButtonClick() {
            @Override
            public void onClick(View v, String id) {
                // A fresh transaction is needed because the one from initFragment is already
                // committed and cannot be committed again.
                transaction = manager.beginTransaction();
                hideAll(transaction);
                if (allGoodsFragment != null){
                    transaction.remove(allGoodsFragment);
                }

                // The previous all-goods fragment is removed, and the field now points at the
                // new one, so later tab switches show the new one.
                allGoodsFragment = new AllGoodsFragment(id);
                transaction.add(R.id.mall_fragment_container, allGoodsFragment, TAG_ALL);
                transaction.show(allGoodsFragment);
                transaction.commit();
                // This runs onCheckedChanged, which hides all fragments and shows the new one. If
                // All was already checked, no change event fires, but the commit above has already
                // shown it.
                rbAll.setChecked(true);
            }

            @Override
            public void onClick(View v, int id) {

            }
        });
    }

    /**
     * 底部导航栏的点击事件
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every case hides all existing fragments, then shows the chosen one or creates and adds
        // it on first use, all in one commit. For example, a first tap on My adds MyFragment while
        // home stays added but hidden.
        switch (group.getCheckedRadioButtonId()){
            case R.id.rb_home:
                position = 0;
                FragmentTransaction transaction1 = manager.beginTransaction();
                hideAll(transaction1);
                if (homeFragment != null){
                    transaction1.show(homeFragment);
                }else {
                    homeFragment = new MallHomeFragment();
                    transaction1.add(R.id.mall_fragment_container, homeFragment, TAG_HOME);
                }
                transaction1.commit();
                break;

            case R.id.rb_all:
                position = 1;
                FragmentTransaction transaction2 = manager.beginTransaction();
                hideAll(transaction2);
                if (allGoodsFragment != null){
                    transaction2.show(allGoodsFragment);
                }else {
                    allGoodsFragment = new AllGoodsFragment();
                    transaction2.add(R.id.mall_fragment_container, allGoodsFragment, TAG_ALL);
                }
                transaction2.commit();
                break;

            case R.id.rb_my:
                position = 2;
                FragmentTransaction transaction3 = manager.beginTransaction();
                hideAll(transaction3);
                if (myFragment != null){
                    transaction3.show(myFragment);
                }else {
                    myFragment = new MyFragment();
                    transaction3.add(R.id.mall_fragment_container, myFragment, TAG_MY);
                }
                transaction3.commit();
                break;
        }
    }


    /**
     * 隐藏所有的界面
     */
    private void hideAll(FragmentTransaction transaction){
        if (transaction==null){
            return;
        }
        // Fragments not yet created are still null and are skipped.
        if (homeFragment != null){
            transaction.hide(homeFragment);
        }
        if (allGoodsFragment != null){
            transaction.hide(allGoodsFragment);
        }

        if (myFragment != null){
            transaction.hide(myFragment);
        }
    }

    /**
     * 通过位置来获取对应的fragment
     *
     * @param position fragment的位置
     * @return 对应的fragment
     */
    private BaseFragment getFragment(int position) {
        // Returns null for a null or empty list; otherwise position must be from 0 to size minus
        // 1, or get throws IndexOutOfBoundsException.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * fragment的显示和隐藏
     *
     * @param fragment 需要隐藏的fragment
     * @param baseFragment 显示的fragment
     */
    private void switchFragment(Fragment fragment, BaseFragment baseFragment) {
        // Asking for the fragment that is already shown does nothing.
        if (tempFragment == baseFragment) {
            return;
        }
        // This is recorded before the null check, so a null request also clears the current
        // fragment without running a transaction.
        tempFragment = baseFragment;
        if (baseFragment != null) {
            transaction = getSupportFragmentManager().beginTransaction();
            // Adding a fragment also shows it, while one already added only needs show; in both
            // paths the outgoing fragment is hidden in the same commit.
            if (!baseFragment.isAdded()) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
                transaction.add(R.id.mall_fragment_container, baseFragment).commit();
            } else {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
                transaction.show(baseFragment).commit();
            }
        }
    }



    @Override
    public int getLayoutId() {
        // Layout set in onCreate; it must contain every id the view fields are bound to.
        return R.layout.activity_points_mall;
    }
}
