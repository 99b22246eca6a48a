package com.dranotro.zczx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once for the test JVM on a free loopback port and points the app's
 * address settings at it (unless a run already names them), and waits for replies on the main looper.
 */
public final class Backend {
    public static BackendServer server;

    public static synchronized BackendServer start() {
        clicksOpen();
        if (server == null && System.getProperty("zczx.BASE_URL") == null) {
            server = BackendServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("zczx.BASE_URL", base + "xxsw/");
            System.setProperty("zczx.BASE_URL2", base + "points/");
            System.setProperty("zczx.IMG_BASE_URL", base + "img/");
            System.setProperty("zczx.IMG_BASE_URL2", base + "img/");
        }
        return server;
    }

    /** A new member in the stand-in, password and payment password "123456", with the given cash. */
    public static JsonObject member(int cash) {
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        JsonObject m = start().store.newMember("user" + phone.substring(3), "123456", phone, start().store.member("root"));
        m.addProperty("pPassword", "123456");
        m.addProperty("isPayPassword", 0);
        m.addProperty("abalabce", cash);
        return m;
    }

    /** Logs the member in through LoginActivity, as a person does, and waits until it has finished. */
    public static void login(JsonObject m) throws Exception {
        clicksOpen();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(m.get("mAccount").getAsString());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * ButterKnife takes one click per frame: a click shuts a static flag that a task on the main looper
     * opens again. Robolectric drops that task when a test ends right after a click, so it is opened here.
     */
    public static void clicksOpen() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Opens the screen that the given one started last, with its intent, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs uCrop's screen that `from` started, taps its crop item once the picture shows, hands its result back; returns the cropped file. */
    public static File crop(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), intent.getComponent().getClassName());
        final UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, intent).setup().get();
        waitFor(() -> ((ImageView) ucrop.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getDrawable() != null);
        shadowOf(ucrop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(ucrop::isFinishing);
        Intent result = shadowOf(ucrop).getResultIntent();
        assertEquals("uCrop: " + UCrop.getError(result), Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, result);
        return new File(UCrop.getOutput(result).getPath());
    }

    /** Idles the main looper until the condition holds (the replies arrive on RxJava's io thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen; last toast: " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(20);
        }
    }
}
