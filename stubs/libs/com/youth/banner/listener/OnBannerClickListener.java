// Replacement for banner 1.x (com.youth.banner.listener.OnBannerClickListener, the older listener),
// which is not served: a tap on a page, position counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
