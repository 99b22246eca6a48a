// Stand-in for the Bugly SDK's entry point (com.tencent.bugly.Bugly): crash reports and upgrades
// come from its maker's servers, which are not rebuilt, so init has nothing to start.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
