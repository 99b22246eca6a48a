/*
 * Robolectric smoke tests for the home screen: each builds HomeActivity, drives its
 * BottomNavigationBar and checks which tab fragment the support FragmentManager holds. Fragments
 * are found by their class name used as the tag. Backend.start runs once before the class, and the
 * shown helper counts a fragment only while it is added and not hidden.
 */
package com.dranotro.zczx;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.support.v4.app.Fragment;

import static org.junit.Assert.assertEquals;


@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void launcherShowsHomeAndEachTabOpens() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitFor(() -> shown(home, HomeFragment.class));
        BottomNavigationBar bar = home.findViewById(R.id.bottom_navigation_bar);
        Class[] tabs = {ShopFragment.class, WalletFragment.class, MemberFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            final Class tab = tabs[i];
            // (i + 1) % 4 gives indexes 1, 2, 3 and then 0, which lines up with the tabs array:
            // Shop, Wallet, Member, then back to Home.
            bar.selectTab((i + 1) % 4, true);
            // This only checks that a fragment with that tag exists; the wait after the loop is
            // what proves Home is visible again.
            Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(tab.getName()) != null);
        }
        Backend.waitFor(() -> shown(home, HomeFragment.class));
    }

    @Test
    public void memberTabUpdateCheckFindsNothingNewer() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3, true);
        // Index 3 is the member tab, the same index the first test pairs with MemberFragment.
        Backend.waitFor(() -> shown(home, MemberFragment.class));
        Backend.clicksOpen();
        home.findViewById(R.id.rl_updates).performClick();
        // The toast is read right after the click with no wait, so the test needs it to be posted
        // during the click itself.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    static boolean shown(HomeActivity home, Class tab) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tab.getName());
        // A fragment that stays in the manager but is hidden after a tab switch returns false.
        return f != null && f.isAdded() && !f.isHidden();
    }
}
