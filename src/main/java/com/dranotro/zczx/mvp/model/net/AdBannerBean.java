/*
 * Serializable, read-only bean with one image-address field that only reflection can fill.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 首页轮播图，phoneName 为图片地址
 */
public class AdBannerBean implements Serializable {

    private String phoneName;

    public String getPhoneName() {
        return phoneName;
    }
}
