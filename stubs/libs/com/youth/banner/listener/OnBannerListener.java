// Replacement for banner 1.x (com.youth.banner.listener.OnBannerListener), which is not served:
// a tap on a page, position counted from 0.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
