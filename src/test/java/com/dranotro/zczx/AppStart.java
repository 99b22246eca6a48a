package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's way to start the app in its host. It opens the manifest's launcher activity
 * under Robolectric against the backend named by the zczx.* settings (or an in-process stand-in) and
 * prints what the first screen shows, and the question of a dialog that it opened. Run: mvn -q test -Dtest=AppStart -Dzczx.BASE_URL=... (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend.start();
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        String launcher = manifest.substring(manifest.lastIndexOf("<activity", manifest.indexOf("android.intent.category.LAUNCHER")));
        Matcher m = Pattern.compile("android:name=\"([^\"]+)\"").matcher(launcher);
        m.find();
        String name = m.group(1).startsWith(".") ? "com.dranotro.zczx" + m.group(1) : m.group(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        Backend.waitFor(() -> true);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a location fix takes a moment
        Backend.waitFor(() -> true);
        System.out.println("== " + name + " ==");
        print(activity.getWindow().getDecorView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) System.out.println(shadowOf(dialog).getMessage());
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
