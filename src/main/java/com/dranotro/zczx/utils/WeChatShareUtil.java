// Stand-in for the WeChat share helper: the WeChat OpenSDK is not served and its app id is not in
// the tree, so sharing to WeChat cannot happen; each share tells the user so.
package com.dranotro.zczx.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 微信分享 scene: 0 好友, 1 朋友圈
 */
public class WeChatShareUtil {
    private static WeChatShareUtil instance;

    private WeChatShareUtil() {
    }

    public static synchronized WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil();
        }
        return instance;
    }

    /**
     * 分享图片
     */
    public boolean sharePic(Bitmap bitmap, int scene) {
        return share();
    }

    /**
     * 分享网页
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        return share();
    }

    private boolean share() {
        ToastUtils.showShort("您还未安装微信客户端");
        return false;
    }
}
