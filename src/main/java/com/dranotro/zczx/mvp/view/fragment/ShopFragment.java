/*
 * Shows the shop screen as a scrollable row of category tabs over a ViewPager, with one
 * TabFragment per category. The category list comes from the "categoryList" object cached in
 * SharedPreferences, with a "全部" entry put in front, or from the injected presenter when that
 * cache is empty. onSuccess builds the titles, the fragments and the pager adapter, then links the
 * tabs to the pager. It also pre-selects the tab whose title equals the "type" argument. Dagger
 * injection in onCreate and ButterKnife binding in onCreateView must both happen before
 * initTabLaout runs.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerShopFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.ShopFragmentModule;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.presenter.fragment.ShopFragmentPresenter;
import com.dranotro.zczx.mvp.view.adapter.MyViewPageAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * 商铺Fragment
 *
 */
public class ShopFragment extends BaseFragment {
    protected Activity mActivity;
    /**
     * These three lists are parallel by index: categoryList[i] supplies mTabTitles[i], which names
     * both the tab at i and tabFragments[i].
     */
    private List<CategoryBean> categoryList = null;
    private List<TabFragment> tabFragments = null;
    private List<String> mTabTitles = null;
    private MyViewPageAdapter mvp = null;
    private int currentSelectPos = 0;
    private int categoryPostion = 0;

    @BindView(R.id.toolbar_back) ImageView toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_other) TextView toolbarOther;
    @BindView(R.id.toolbar) LinearLayout toolbar;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.ll_toolbar_container) RelativeLayout llToolbarContainer;
    @BindView(R.id.tab_shop_category) TabLayout tabShopCategory;
    @BindView(R.id.view_page) ViewPager viewPage;
    private String categoryName;
    /**
     * Category title to pre-select, read from the "type" argument in onCreateView before the tabs
     * are built.
     */
    private String type;


    private int fromTag = 0;

    private View view;

    @Inject
    ShopFragmentPresenter presenter;



    /**
     * Stores typeName under "type" so that onCreateView can read it back after the system
     * recreates the fragment.
     */
    public static ShopFragment newInstance(String typeName) {

        Bundle bundle = new Bundle();
        ShopFragment fragment = new ShopFragment();
        bundle.putString("type", typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<CategoryBean> categorys;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        StatusBarUtil.StatusBarLightMode(getActivity());
        // Injection runs here because onCreateView calls initTabLaout, which can call
        // presenter.getCategoryName().
        DaggerShopFragmentComponent.builder()
                .shopFragmentModule(new ShopFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), null);

        if (getArguments() != null) {
            this.type = getArguments().getString("type");
        }

        // Binding has to come before the toolbar calls and initTabLaout, because those use the
        // bound views.
        ButterKnife.bind(this, view);
        toolbarTitle.setText("商铺");
        toolbarBack.setVisibility(View.GONE);

        initTabLaout();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.customStatusBarBgColor(getActivity(), "#ffffff");

    }

    /**
     * 设置分类Tab
     */
    private void initTabLaout() {
        // The cached value is cast unchecked to List<CategoryBean>, and a null or empty result
        // sends the request to the server instead.
        categorys = (List<CategoryBean>) SharedPreferencesUtils.readObject(mContext, "categoryList");

            if (categorys == null || categorys.size() == 0) {
                LogUtil.d("从服务器获取Tab集合");
                presenter.getCategoryName();
            } else {
                if (categorys != null && categorys.size() > 0) {
                    LogUtil.d(categorys.toString() + "\n" + categorys.size());
                    // Builds a new list so the synthetic "全部" item sits at index 0. With 3 cached
                    // categories, this gives 4 tabs and shifts each cached category up by one
                    // index.
                    categoryList = new ArrayList<>();
                    CategoryBean catBean = new CategoryBean();
                    catBean.setMenuName("全部");
                    categoryList.add(catBean);
                    for (int i = 0; i < categorys.size(); i++) {
                        categoryList.add(categorys.get(i));
                    }

                    LogUtil.d(categoryList.toString());
                    onSuccess(categoryList);
                }
            }

    }




    /**
     * Scrolls the tab strip so that the tab at position comes into view, then selects it. The
     * estimate is based on the width of the tabs before position-1. TabLayout.getTabAt returns
     * null for an out-of-range index, so position 0 (index -1) does nothing.
     */
    private void recomputeTlOffset1(int position) {
        final int index = position - 1;

        if (tabShopCategory.getTabAt(index) != null) {
            // Converts the dp estimate to pixels. An estimate of 80 on a density of 2.0 gives 160
            // px.
            final int width = (int) (getTablayoutOffsetWidth(index) * getActivity().getResources().getDisplayMetrics().density);

            // Posting defers the scroll and selection until after the pending layout pass, so the
            // tabs have their measured sizes.
            tabShopCategory.post(new Runnable() {
                @Override
                public void run() {
                    tabShopCategory.smoothScrollTo(width, 0);
                    viewPage.setCurrentItem(index + 1);
                    tabShopCategory.getTabAt(index + 1).select();
                }
            });

        }
    }

    /**
     * Estimates, in dp, the width taken up by the first position titles: 14 per character plus 12
     * per tab. For titles "全部","美食" and position 2, that is 4 chars * 14 + 2 * 12 = 80.
     */
    private int getTablayoutOffsetWidth(int position) {
        String result = "";
        for (int i = 0; i < position; i++) {
            result += mTabTitles.get(i);
        }
        int baseSize = 14;
        int baseSpace = 12;
        return result.length() * baseSize + position * baseSpace;
    }


    public void onSuccess(List<CategoryBean> content) {
        if (content != null && content instanceof List) {

            categoryList = content;
            LogUtil.d(categoryList.toString());
            // Each call starts with fresh lists and a fresh adapter, which replace any earlier
            // ones.
            tabFragments = new ArrayList<>();
            mTabTitles = new ArrayList<>();

            for (int i = 0; i < categoryList.size(); i++) {
                mTabTitles.add(categoryList.get(i).getMenuName());
            }


            for (int i = 0; i < mTabTitles.size(); i++) {
                tabShopCategory.addTab(tabShopCategory.newTab().setText(mTabTitles.get(i)));
                TabFragment tabfragment = TabFragment.newInstance(mTabTitles.get(i));
                tabFragments.add(tabfragment);
            }
            LogUtil.d(tabFragments.size() + "个TabFragment");
            // destroyItem is left empty, so pages the pager releases are not removed from the
            // child FragmentManager.
            final FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return tabFragments.get(position);
                }

                @Override
                public int getCount() {
                    return tabFragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mTabTitles.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {

                }
            };

            if (mTabTitles != null) {
                getChildFragmentManager();
                LogUtil.d("mTabTitles的size" + mTabTitles.size() + "tabFragments的size"+tabFragments.size());
                //在viewpager滑动时设置相应的关键字
                viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtil.d(""+position);
                        // getItem returns the stored instance from tabFragments, so the cast
                        // always matches, and the selected page receives its own title.
                        TabFragment f = (TabFragment) mAdapter.getItem(position);
                        f.sendMessage(mTabTitles.get(position));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // ViewPager raises any limit below 1 up to 1, so neighbouring pages are still
                // created.
                viewPage.setOffscreenPageLimit(0);
                viewPage.setAdapter(mAdapter);
                // setupWithViewPager rebuilds the tabs from the adapter's page titles, which
                // replaces the tabs added in the loop above.
                tabShopCategory.setupWithViewPager(viewPage);
                tabShopCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabShopCategory.setTabsFromPagerAdapter(mAdapter);
                // If type is null, the comparison still goes into the loop, but no title equals
                // null, so the pager stays on page 0. If several titles match, the last one wins.
                if(!"".equals(type)){
                    LogUtil.d("TabTitle = "+mTabTitles.toString());
                    for (int i = 0; i < mTabTitles.size(); i++) {
                        if (mTabTitles.get(i).equals(type)) {
                            LogUtil.d(mTabTitles.get(i)+"\n"+type);
                            viewPage.setCurrentItem(i);
                        }
                    }
                } else {
                    viewPage.setCurrentItem(0);
                }

            } else {
                LogUtil.d("title数:" + String.valueOf(mTabTitles == null) + "TabFragment的数" + String.valueOf(tabFragments == null));
            }
        }

    }

    @Override
    public void onNoPass(String data) {
        // Uses the activity captured in onCreate, so these toasts rely on onCreate having run
        // first.
        ToastUtils.showShortToast(mActivity, data);
    }

    @Override
    public void onFailure(String data) {
        ToastUtils.showShortToast(mActivity, data);
    }

    @Override
    public void onError(String data) {
        ToastUtils.showShortToast(mActivity, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_shop;
    }


}
