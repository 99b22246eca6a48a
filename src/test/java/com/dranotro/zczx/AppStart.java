package com.dranotro.zczx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a test: the README's way to start the app in its host. It opens the manifest's launcher activity
 * under Robolectric against the backend named by the zczx.* settings (or an in-process stand-in) and
 * prints what the first screen shows. Run: mvn -q test -Dtest=AppStart -Dzczx.BASE_URL=... (see README).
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
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        Backend.waitFor(() -> true);
        Thread.sleep(1000);
        Backend.waitFor(() -> true);
        System.out.println("== " + name + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
