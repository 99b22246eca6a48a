/*
 * Serves a list of order page fragments to a ViewPager and uses the title at the same index as the
 * tab label. Titles and fragments are matched only by position.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dranotro.zczx.mvp.view.fragment.OrderPageFragment;

import java.util.List;

/**
 * 我的订单：每个状态一页，页标题即TabLayout的标签
 */
public class MyOrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<OrderPageFragment> fragments;

    public MyOrderFragmentPagerAdapter(FragmentManager fm, Context context, List<String> titles, List<OrderPageFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments alone, so titles must have at least this many entries
        // or getPageTitle throws for the later pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
