package com.dranotro.zczx;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;

/** The account jobs of issue 9, each driven from HomeActivity through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static Store store;

    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    @Test
    public void loginStoresSessionAndHomeShowsMember() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        JsonObject m = Backend.member(0);
        HomeActivity home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        memberView(home, R.id.nickname_or_login).performClick();
        LoginActivity login = Backend.next(home, LoginActivity.class);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, m.get("mAccount").getAsString());
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> "用户名或者密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        try { Backend.waitFor(login::isFinishing); } finally { System.out.println("TOAST " + ShadowToast.getTextOfLatestToast()); }
        assertEquals(m.get("token").getAsString(), pref("token"));
        assertEquals(m.get("integralAccountId").getAsString(), pref("integralAccountId"));
        home = memberTab(Backend.next(login, HomeActivity.class));
        assertEquals(m.get("mNickname").getAsString(), text(memberView(home, R.id.nickname_or_login)));
        assertEquals(m.get("mNumber").getAsString(), text(memberView(home, R.id.tv_number)));
    }

    // ---- helpers ----

    static HomeActivity memberTab(final HomeActivity home) throws Exception {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3, true);
        Backend.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
            return f != null && f.isResumed() && !f.isHidden();
        });
        return home;
    }

    static View memberView(HomeActivity home, int id) {
        return home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName()).getView().findViewById(id);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String pref(String key) {
        return String.valueOf(SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), key, ""));
    }
}
