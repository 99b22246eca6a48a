package com.dranotro.zczx;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dranotro.zczx.mvp.view.activity.ChangeNicknameActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaseObserver's session rule as a screen meets it: a refusal whose msg holds "token" sends
 * the user to LoginActivity with isLogin=false, which drops the stored session. (200 → onSuccees and
 * 300+ → onNoPass are met by every flow test, e.g. AccountTest's wrong password.)
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** ButterKnife takes one click a frame through a static latch; a test that ended mid-frame leaves it shut. */
    @Before
    public void clicksOpen() {
        Backend.clicksOpen();
    }

    @Test
    public void staleTokenSendsToLoginWhichClearsTheSession() throws Exception {
        JsonObject m = Backend.member(0);
        Backend.login(m);
        // the session ends on the server (e.g. a login elsewhere); the app still holds the old token
        Backend.start().store.tokens.values().remove(m.get("mNumber").getAsString());
        final ChangeNicknameActivity nick = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        while (shadowOf(nick).getNextStartedActivity() != null) ; // the screens the login opened
        ((EditText) nick.findViewById(R.id.et_new_nickname)).setText("新昵称");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        nick.findViewById(R.id.btn_change).performClick();
        Backend.waitFor(() -> shadowOf(nick).peekNextStartedActivity() != null);
        assertEquals("您还未登录或登录状态失效,请登录后重试!", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(nick).peekNextStartedActivity();
        assertFalse(intent.getBooleanExtra("isLogin", true));
        Backend.next(nick, LoginActivity.class);
        assertEquals("", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", ""));
        assertNull(SharedPreferencesUtils.readObject(RuntimeEnvironment.getApplication(), "zMember"));
        assertEquals("user" + m.get("rPhone").getAsString().substring(3), m.get("mNickname").getAsString());
    }
}
