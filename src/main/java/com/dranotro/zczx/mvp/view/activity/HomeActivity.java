/*
 * The launcher. A bottom bar of four tabs (首页, 商铺, 钱包, 我的) shows HomeFragment, ShopFragment,
 * WalletFragment and MemberFragment in one container. Each fragment is added once with its class
 * name as tag and later only hidden or shown, so fragments keep their state and get
 * onHiddenChanged. A category click in HomeFragment opens the shop tab on that category. At start
 * the presenter asks for the latest version, and onCheckSuccess offers the update when it is newer.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.bean.Edition;
import com.dranotro.zczx.mvp.presenter.activity.HomeActivityPresenter;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.VersionManageUtils;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.fill_status_bar)
    View fillStatusBar;

    private HomeActivityPresenter presenter;
    /**
     * The tab fragments in bar order: home, shop, wallet, member. A slot stays null until its tab
     * is first shown.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // After a restart the fragment manager has re-added the tabs; pick them up by their tags.
        FragmentManager fm = getSupportFragmentManager();
        Class[] tabs = {HomeFragment.class, ShopFragment.class, WalletFragment.class, MemberFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            fragments[i] = fm.findFragmentByTag(tabs[i].getName());
        }
        if (fragments[0] instanceof HomeFragment) {
            setHomeClick((HomeFragment) fragments[0]);
        }
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor("#FFB400")
                .setInActiveColor("#666666")
                .addItem(new BottomNavigationItem(R.mipmap.logo, "首页"))
                .addItem(new BottomNavigationItem(R.mipmap.shop_open, "商铺"))
                .addItem(new BottomNavigationItem(R.mipmap.cash, "钱包"))
                .addItem(new BottomNavigationItem(R.mipmap.default_head, "我的"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showTab(position);
            }
        });
        showTab(0);

        presenter = new HomeActivityPresenter(this);
        presenter.getVersion();
    }

    /**
     * 选中底部导航的某一项
     *
     * @param index 0 首页, 1 商铺, 2 钱包, 3 我的
     * @param b     true 时同时切换到对应的页面
     */
    public void setSelectTab(int index, boolean b) {
        bottomNavigationBar.selectTab(index, b);
    }

    /**
     * Hides every tab fragment and shows the one at position, creating and adding it (tagged with
     * its class name) the first time.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        Fragment fragment = fragments[position];
        if (fragment == null) {
            fragment = fragments[position] = newTab(position);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_fragment_container, fragment, fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment newTab(int position) {
        switch (position) {
            case 1:
                return ShopFragment.newInstance("");
            case 2:
                return WalletFragment.newInstance();
            case 3:
                return MemberFragment.newInstance();
            default:
                HomeFragment homeFragment = HomeFragment.newInstance();
                setHomeClick(homeFragment);
                return homeFragment;
        }
    }

    private void setHomeClick(HomeFragment homeFragment) {
        homeFragment.setOnButtonClick(new HomeFragment.OnButtonClick() {
            @Override
            public void onClick(View view, String content) {
                // A new shop fragment opens on the clicked category; the old one goes.
                if (fragments[1] != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragments[1]).commitAllowingStateLoss();
                }
                fragments[1] = ShopFragment.newInstance(content);
                showTab(1);
                bottomNavigationBar.selectTab(1, false);
            }

            @Override
            public void onClick(View view, int id) {
            }
        });
    }

    /**
     * 版本检查结果: 服务器版本号大于当前版本号时提示更新
     */
    public void onCheckSuccess(Edition edition) {
        try {
            if (edition == null || edition.getVersionId() <= VersionManageUtils.getVersionInfo().versionCode) {
                return;
            }
            final String url = edition.getVersionAddr();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("版本更新提示");
            String notes = edition.getContext() == null ? "" : edition.getContext().replaceAll("##", "\n\n").replaceAll("#", "\n");
            builder.setMessage("发现新版本 " + edition.getVersionName() + "\n\n" + notes);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
            // Same rule as MemberFragment.showDialogUpdate: only updateCode 0 may be put off.
            if (edition.getUpdateCode() == 0) {
                builder.setNegativeButton("取消", null);
            }
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(String msg) {
        LogUtil.d(msg);
    }
}
