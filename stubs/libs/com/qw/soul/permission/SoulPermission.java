// Replacement for SoulPermission (com.qw.soul.permission.SoulPermission), which is not served:
// checks runtime permissions, asks for the missing ones from the activity on top (a headless
// support fragment receives the answer), and opens the app's settings page.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * When the top activity is not a support FragmentActivity, or none is found, this stub reports the
 * missing permissions as denied without asking; the real library asks through a platform fragment
 * in that case.
 */
public class SoulPermission {

    private static SoulPermission instance;
    private final Application application;
    private Activity topActivity;

    private SoulPermission(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { topActivity = a; }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) {
                if (topActivity == a) {
                    topActivity = null;
                }
            }
        });
    }

    public static synchronized SoulPermission getInstance() {
        if (instance == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new SoulPermission((Application) app);
            } catch (Exception e) {
                throw new IllegalStateException("SoulPermission: no application", e);
            }
        }
        return instance;
    }

    /** 当前最上层的Activity；注册回调之前启动的，从 ActivityThread 的记录里找 */
    public Activity getTopActivity() {
        if (topActivity != null && !topActivity.isFinishing()) {
            return topActivity;
        }
        Activity found = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                Field pausedField = record.getClass().getDeclaredField("paused");
                activityField.setAccessible(true);
                pausedField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing() && (found == null || !pausedField.getBoolean(record))) {
                    found = activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    public void goPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", application.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        Permission[] all = new Permission[names.length];
        List<Permission> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            all[i] = new Permission(names[i], ContextCompat.checkSelfPermission(application, names[i]));
            if (!all[i].isGranted()) {
                denied.add(all[i]);
            }
        }
        Activity activity = getTopActivity();
        if (denied.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else if (!(activity instanceof FragmentActivity)) {
            listener.onPermissionDenied(denied.toArray(new Permission[0]));
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.names = names;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "soul_permission").commitAllowingStateLoss();
        }
    }

    /** 无界面的Fragment：发起请求并接收结果 */
    public static class RequestFragment extends Fragment {

        String[] names;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener != null) {
                requestPermissions(names, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Permission[] all = new Permission[permissions.length];
            List<Permission> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                all[i] = new Permission(permissions[i], grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(all[i]);
                }
            }
            if (denied.isEmpty() && all.length > 0) {
                listener.onAllPermissionOk(all);
            } else {
                listener.onPermissionDenied(denied.isEmpty() ? all : denied.toArray(new Permission[0]));
            }
        }
    }
}
