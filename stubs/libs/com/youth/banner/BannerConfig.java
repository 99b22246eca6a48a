// Replacement for banner 1.x (com.youth.banner.BannerConfig), which is not served: the constants
// the app passes to Banner.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
