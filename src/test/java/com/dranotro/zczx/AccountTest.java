/*
 * Robolectric tests that drive login, registration, password resets, profile edits, real-name
 * verification, promoter activation and version checks through the app's real activities. A
 * backend started once for the class answers the app's requests, and its store holds the member
 * records the tests read after each flow to check what the server received. Requests finish
 * asynchronously, so the tests wait on conditions through Backend.waitFor, and Backend.next
 * returns the activity a screen started. Phone numbers, accounts and ID numbers come from
 * System.nanoTime, so tests that share one store do not clash.
 */
package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.view.activity.*;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account flows, each driven from HomeActivity through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by every test in the class; checks such as m.get("mPassword") after a flow rely on
     * the member objects being the records the server updates.
     */
    static Store store;

    @BeforeClass
    public static void backend() {
        // Started once before any test; Backend.start() is called again later to read SMS codes.
        store = Backend.start().store;
    }

    /** ButterKnife takes one click a frame through a static latch; a test that ended mid-frame leaves it shut. */
    @Before
    public void clicksOpen() {
        Backend.clicksOpen();
    }

    @Test
    public void loginStoresSessionAndHomeShowsMember() throws Exception {
        JsonObject m = Backend.member(0);
        LoginActivity login = loginScreen();
        // The first tap is made with the username empty, to check the screen's own toast before
        // any request is sent.
        click(login.findViewById(R.id.btn_login));
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, m.get("mAccount").getAsString());
        // A wrong password goes first, so the error toast must come from the server; then 123456,
        // the password the test expects this member to have, logs in.
        type(login, R.id.et_pwd, "654321");
        click(login.findViewById(R.id.btn_login));
        Backend.waitFor(() -> "用户名或者密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_pwd, "123456");
        click(login.findViewById(R.id.btn_login));
        Backend.waitFor(login::isFinishing);
        // The session is kept in preferences, where both the token and the points account id must
        // equal the member's record.
        assertEquals(m.get("token").getAsString(), pref("token"));
        assertEquals(m.get("integralAccountId").getAsString(), pref("integralAccountId"));
        HomeActivity home = memberTab(Backend.next(login, HomeActivity.class));
        // The member tab then shows this member's nickname and number instead of the login prompt.
        assertEquals(m.get("mNickname").getAsString(), text(memberView(home, R.id.nickname_or_login)));
        assertEquals(m.get("mNumber").getAsString(), text(memberView(home, R.id.tv_number)));
    }

    @Test
    public void registerVerifiesSmsAndCreatesMemberInReferrersCentre() throws Exception {
        JsonObject ref = Backend.member(0);
        // Giving the referrer a department lets the test check that the new member inherits it.
        ref.addProperty("edepartment", "晋A002");
        // A 137 number with eight time-based digits, e.g. 13712345678, and an account built from
        // those eight digits.
        String phone = phone("137"), account = "reg" + phone.substring(3);
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_register));
        final RegisterActivity reg = Backend.next(login, RegisterActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(reg, R.id.et_username, account);
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_repeat_pwd, "abc123");
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_referPhone, ref.get("rPhone").getAsString());
        click(reg.findViewById(R.id.btn_send));
        // The countdown on the send button, containing 秒, shows that the SMS request was sent.
        Backend.waitFor(() -> text(reg.findViewById(R.id.btn_send)).contains("秒"));
        type(reg, R.id.et_validateCode, Backend.start().smsCode(phone));
        click(reg.findViewById(R.id.btn_register));
        Backend.waitFor(reg::isFinishing);
        // A successful registration returns to a login screen prefilled with the new account and
        // password.
        login = Backend.next(reg, LoginActivity.class);
        assertEquals(account, text(login.findViewById(R.id.et_username)));
        assertEquals("abc123", text(login.findViewById(R.id.et_pwd)));
        JsonObject m = store.member(account);
        // The new record carries the registered phone, the referrer's number and the referrer's
        // department.
        assertEquals(phone, m.get("rPhone").getAsString());
        assertEquals(ref.get("mNumber").getAsString(), m.get("referNumber").getAsString());
        assertEquals("晋A002", m.get("edepartment").getAsString());
    }

    @Test
    public void registerWithTheSmsCodeLeftEmptyIsRefused() throws Exception {
        JsonObject ref = Backend.member(0);
        String phone = phone("136"), account = "reg" + phone.substring(3);
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_register));
        final RegisterActivity reg = Backend.next(login, RegisterActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(reg, R.id.et_username, account);
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_repeat_pwd, "abc123");
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_referPhone, ref.get("rPhone").getAsString());
        click(reg.findViewById(R.id.btn_send));
        Backend.waitFor(() -> text(reg.findViewById(R.id.btn_send)).contains("秒"));
        // Tapping register without a code must be refused by the screen itself, and the button
        // must stay enabled so the retry below can go through.
        click(reg.findViewById(R.id.btn_register));
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.btn_register).isEnabled());
        type(reg, R.id.et_validateCode, Backend.start().smsCode(phone));
        click(reg.findViewById(R.id.btn_register));
        Backend.waitFor(reg::isFinishing);
        assertEquals(phone, store.member(account).get("rPhone").getAsString());
    }

    @Test
    public void forgottenLoginAndPaymentPasswordsAreResetBySms() throws Exception {
        JsonObject m = Backend.member(0);
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_forget_pwd));
        // The same ForgetLoginPwdActivity resets both passwords; only the field ids and the screen
        // it is reached from differ.
        forget(Backend.next(login, ForgetLoginPwdActivity.class), m, R.id.et_login_new_pwd, R.id.et_repet_login_pwd, "new456");
        assertEquals("new456", m.get("mPassword").getAsString());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Logging in by phone number with the new password proves the reset took effect on the
        // server.
        type(login, R.id.et_username, m.get("rPhone").getAsString());
        type(login, R.id.et_pwd, "new456");
        click(login.findViewById(R.id.btn_login));
        Backend.waitFor(login::isFinishing);
        // Built directly now that the session from that login is in preferences.
        SettingPaymenActivity setting = Robolectric.buildActivity(SettingPaymenActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_forget_payment));
        forget(Backend.next(setting, ForgetLoginPwdActivity.class), m, R.id.et_pwd, R.id.et_repet_pay_pwd, "654321");
        assertEquals("654321", m.get("pPassword").getAsString());
        // The final toast tells the payment-password reset apart from the login one.
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeLoginPasswordThenLogOut() throws Exception {
        JsonObject m = Backend.member(0);
        // Backend.login puts this member's session in place so that screens open as logged in.
        Backend.login(m);
        HomeActivity home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        click(memberView(home, R.id.rl_account_setting));
        AccountSettingActivity setting = Backend.next(home, AccountSettingActivity.class);
        click(setting.findViewById(R.id.rl_account_safe));
        AccountSafeActivity safe = Backend.next(setting, AccountSafeActivity.class);
        click(safe.findViewById(R.id.rl_login_pwd_container));
        ChangeLoginPwdActivity change = Backend.next(safe, ChangeLoginPwdActivity.class);
        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_new_pwd, "abc789");
        type(change, R.id.et_repet_new_pwd, "abc789");
        click(change.findViewById(R.id.btn_change_Login_Pwd));
        Backend.waitFor(change::isFinishing);
        assertEquals("abc789", m.get("mPassword").getAsString());
        // Changing the password keeps the stored session token.
        assertEquals(m.get("token").getAsString(), pref("token"));
        click(setting.findViewById(R.id.btn_logout));
        Backend.waitFor(setting::isFinishing);
        // Logging out must end the session on the server too: no token maps to the member's number
        // any more, and the stored token is empty.
        assertFalse(store.tokens.containsValue(m.get("mNumber").getAsString()));
        assertEquals("", pref("token"));
        Backend.next(setting, LoginActivity.class);
        home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // A fresh home screen then shows the login prompt again.
        assertEquals("登录/注册>", text(memberView(home, R.id.nickname_or_login)));
    }

    @Test
    public void changeAvatarThroughCropAndNickname() throws Exception {
        JsonObject m = Backend.member(0);
        Backend.login(m);
        AccountSettingActivity setting = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_head_setting));
        ChangeHeadActivity head = Backend.next(setting, ChangeHeadActivity.class);
        // The bytes of the cropped file are what the server must have stored under the member's
        // new avatar path.
        byte[] photo = pickAndCrop(head, head.findViewById(R.id.rl_new_head_setting));
        click(head.findViewById(R.id.btn_upload));
        Backend.waitFor(head::isFinishing);
        assertArrayEquals(photo, store.files.get(m.get("mImage").getAsString()));
        click(setting.findViewById(R.id.rl_nickname_setting));
        ChangeNicknameActivity nick = Backend.next(setting, ChangeNicknameActivity.class);
        type(nick, R.id.et_new_nickname, "小明");
        click(nick.findViewById(R.id.btn_change));
        Backend.waitFor(nick::isFinishing);
        assertEquals("小明", m.get("mNickname").getAsString());
        setting = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        // A freshly built settings screen proves the nickname was reloaded from the server, not
        // just kept on screen.
        assertEquals("小明", text(setting.findViewById(R.id.et_nickname)));
    }

    @Test
    public void realNameWithThreePhotosAndMemberInfo() throws Exception {
        JsonObject m = Backend.member(0);
        Backend.login(m);
        AccountSettingActivity setting = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_real_name_container));
        final RealNameIdentificationActivity rn = Backend.next(setting, RealNameIdentificationActivity.class);
        // Eight fixed digits, nine time-based digits and an X make 18 characters, the shape
        // ValidatorUtils.isIDCard accepts; nanoTime ending in 123456789 gives 14010519123456789X.
        String id = String.format("14010519%09dX", System.nanoTime() % 1000000000L);
        type(rn, R.id.et_real_name, "张三");
        type(rn, R.id.et_id_number, id);
        // All three rows get the same seed picture, so each stored photo is compared with this one
        // crop below.
        byte[] photo = pickAndCrop(rn, rn.findViewById(R.id.fl_add_fron_card));
        pickAndCrop(rn, rn.findViewById(R.id.iv_add_back_card));
        pickAndCrop(rn, rn.findViewById(R.id.iv_add_image_card));
        // until the uploads have answered, submit names the missing photo; a person taps again
        Backend.waitFor(() -> {
            int toasts = ShadowToast.shownToastCount();
            click(rn.findViewById(R.id.btn_submit));
            // A tap that raises no new toast was accepted.
            return ShadowToast.shownToastCount() == toasts;
        });
        Backend.waitFor(rn::isFinishing);
        // The test expects 0 here after a successful submit, shown below as 已实名认证.
        assertEquals(0, m.get("isIdentification").getAsInt());
        assertEquals(id, m.get("idNumber").getAsString());
        for (String k : new String[]{"fronCard", "backCard", "imageCard"}) assertArrayEquals(photo, store.files.get(m.get(k).getAsString()));

        click(setting.findViewById(R.id.rl_memberInfo_container));
        ImproveMemberInfoActivity info = Backend.next(setting, ImproveMemberInfoActivity.class);
        click(info.findViewById(R.id.rb_women));
        type(info, R.id.et_mail, "zhang@example.com");
        type(info, R.id.et_address, "长风街1号");
        type(info, R.id.et_school, "山西大学");
        ((Spinner) info.findViewById(R.id.spinner_degreed)).setSelection(6, false);
        // Laying the spinner out applies the selection, as the next frame would.
        laidOut(info.findViewById(R.id.spinner_degreed));
        click(info.findViewById(R.id.rl_choose_address));
        // Confirms the address picker dialog as it is shown.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(info.findViewById(R.id.btn_submit));
        Backend.waitFor(info::isFinishing);
        assertEquals("zhang@example.com", m.get("maill").getAsString());
        assertEquals("本科", m.get("degreed").getAsString());
        // consummate 0 is expected once the info is complete, shown below as 信息已完善.
        assertEquals(0, m.get("consummate").getAsInt());
        setting = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals("信息已完善", text(setting.findViewById(R.id.et_member_info)));
        assertEquals("已实名认证", text(setting.findViewById(R.id.et_real_name)));
    }

    @Test
    public void activatePromoterFromCashThenReferrerAndIncome() throws Exception {
        // After activation this member's record must show 50 in abalabce.
        JsonObject m = Backend.member(150);
        // A friend registered with this member as referrer gives the promoter list exactly one
        // entry.
        JsonObject friend = store.newMember("f" + phone("1"), "123456", phone("136"), m);
        Backend.login(m);
        // opened by HomeFragment's 推广员 entry with "type" 2
        GathererOrPromoterActivity promoter = Robolectric.buildActivity(GathererOrPromoterActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        click(promoter.findViewById(R.id.tv_go_activate));
        final MemberActivateActivity activate = Backend.next(promoter, MemberActivateActivity.class);
        click(activate.findViewById(R.id.btn_recharge));
        // Enters the payment password one digit at a time; split("") yields "1" to "6" with no
        // empty first element.
        for (String d : "123456".split("")) activate.click(d);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The button text changes once activation succeeds.
        Backend.waitFor(() -> "推广用户以激活".equals(text(activate.findViewById(R.id.btn_recharge))));
        assertEquals(0, m.get("isSpreadMan").getAsInt());
        // compareTo ignores scale, so 50 also matches 50.00, where equals would not.
        assertEquals(0, new BigDecimal("50").compareTo(m.get("abalabce").getAsBigDecimal()));

        final GathererOrPromoterActivity again = Robolectric.buildActivity(GathererOrPromoterActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        // The header shows the referral count after a line break.
        Backend.waitFor(() -> "分享用户(个)\n1".equals(text(again.findViewById(R.id.tv_my_recommend))));
        // Laying the list out makes it create its first row.
        RecyclerView list = (RecyclerView) laidOut(again.findViewById(R.id.rv_promoter));
        assertEquals(friend.get("mNickname").getAsString() + " (ID:" + friend.get("mNumber").getAsString() + ")",
                text(list.getChildAt(0).findViewById(R.id.tv_nickname_id)));

        HomeActivity home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        click(memberView(home, R.id.rl_my_referrer));
        final MyReferrerActivity referrer = Backend.next(home, MyReferrerActivity.class);
        JsonObject root = store.member("root");
        // This member's referrer is the root member, whose number appears once the request
        // answers.
        Backend.waitFor(() -> root.get("mNumber").getAsString().equals(text(referrer.findViewById(R.id.tv_mNumber))));
        assertEquals(root.get("mNickname").getAsString(), text(referrer.findViewById(R.id.tv_nickname)));
    }

    @Test
    public void newerVersionOffersUpdateAndAboutUsShowsVersion() throws Exception {
        JsonObject edition = store.edition;
        // A deep copy is changed, so the original edition object can be put back untouched.
        store.edition = edition.deepCopy();
        // A higher versionId than the app's own makes HomeActivity offer the update dialog.
        store.edition.addProperty("versionId", 2);
        store.edition.addProperty("versionName", "1.1");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本更新提示") != null);
        } finally {
            // Restored in finally, so no later test gets the update dialog, even if this one
            // fails.
            store.edition = edition;
        }
        HomeActivity home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        click(memberView(home, R.id.rl_about_us));
        AboutUsActivity about = Backend.next(home, AboutUsActivity.class);
        // About Us shows the installed version name, not the one offered.
        assertEquals("当前版本 1.0", text(about.findViewById(R.id.tv_version)));
    }

    // ---- helpers ----

    /** The login screen as a visitor reaches it: member tab, then "登录/注册". */
    static LoginActivity loginScreen() throws Exception {
        HomeActivity home = memberTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // The nickname row serves as the login entry while no one is logged in.
        click(memberView(home, R.id.nickname_or_login));
        return Backend.next(home, LoginActivity.class);
    }

    /** The three steps of ForgetLoginPwdActivity: phone, SMS code read from the log, new password twice. */
    static void forget(final ForgetLoginPwdActivity f, JsonObject m, final int newId, int repeatId, String pwd) throws Exception {
        String phone = m.get("rPhone").getAsString();
        type(f, R.id.et_phone, phone);
        // The first step submits the phone, and the send button only exists once the second step
        // is shown.
        click(f.findViewById(R.id.btn_next));
        Backend.waitFor(() -> f.findViewById(R.id.btn_send) != null);
        click(f.findViewById(R.id.btn_send));
        Backend.waitFor(() -> text(f.findViewById(R.id.btn_send)).contains("秒"));
        type(f, R.id.et_validateCode, Backend.start().smsCode(phone));
        // The second tap checks the code, and the new-password field becomes visible in the third
        // step.
        click(f.findViewById(R.id.btn_next));
        Backend.waitFor(() -> f.findViewById(newId) != null && f.findViewById(newId).isShown());
        type(f, newId, pwd);
        type(f, repeatId, pwd);
        // The third tap submits the new password.
        click(f.findViewById(R.id.btn_next));
        Backend.waitFor(f::isFinishing);
    }

    static String phone(String prefix) {
        // The prefix plus eight zero-padded digits, so "137" gives 11 characters and "1" gives 9
        // for account names.
        return prefix + String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** Taps the photo row, answers the picker with a picture and lets uCrop crop it; returns the cropped file's bytes. */
    static byte[] pickAndCrop(Activity a, View row) throws Exception {
        // Granted in advance so that tapping the row goes straight to the picker rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picked = File.createTempFile("pick", ".png");
        // The picked file holds the seed banner bytes from the store.
        Files.write(picked.toPath(), store.files.get("seed/banner.png"));
        click(row);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the picker with the chosen path in the select_result string list.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picked.getPath()))));
        // Backend.crop completes the crop step and returns the cropped file.
        return Files.readAllBytes(Backend.crop(a).toPath());
    }

    /** The view under root that shows the given text. */
    static View withText(View root, String s) {
        // Searches depth-first in child order; the first TextView with exactly that text wins, and
        // null means none matched.
        if (root instanceof TextView && s.equals(text(root))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Lays a list out at once, as the next frame would. */
    static View laidOut(View v) {
        // Exactly 480 px wide and up to 4000 px tall, so RecyclerView and Spinner content is
        // measured and placed.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return v;
    }

    static HomeActivity memberTab(final HomeActivity home) throws Exception {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3, true);
        Backend.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
            // The fragment, found by its class name as tag, must be resumed and not hidden before
            // its views are used.
            return f != null && f.isResumed() && !f.isHidden();
        });
        return home;
    }

    static View memberView(HomeActivity home, int id) {
        // Needs memberTab first; otherwise the fragment lookup returns null.
        return home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName()).getView().findViewById(id);
    }

    /** A tap; ButterKnife takes one click a frame, so the looper runs first. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Casts the view, so it must be a TextView, which includes EditText and Button.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String pref(String key) {
        // The "" default makes getParam read the key as a String.
        return String.valueOf(SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), key, ""));
    }
}
