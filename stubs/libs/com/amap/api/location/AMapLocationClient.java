// Stand-in for the AMap location client (com.amap.api.location.AMapLocationClient): there is no
// GPS device and no AMap service here. The device's position is the setting zczx.location,
// "longitude,latitude,province,city,district,street,number" (parts left out stay empty). A second
// after startLocation the listener gets it on the main thread, as a fix takes a moment; without
// the setting it gets a failure with a non-zero error code, as a client that found no position.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public class AMapLocationClient {

    private static final long FIX_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.postDelayed(report, FIX_MILLIS);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        String setting = System.getProperty("zczx.location");
        if (setting == null || setting.trim().isEmpty()) {
            return new AMapLocation(13, "定位失败,没有可用的GPS或网络定位");
        }
        String[] parts = Arrays.copyOf(setting.split(",", -1), 7);
        for (int i = 2; i < parts.length; i++) {
            parts[i] = parts[i] == null ? "" : parts[i].trim();
        }
        return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts[2], parts[3], parts[4], parts[5], parts[6]);
    }
}
