/*
 * Read-only pair of Strings whose fields and getters keep their upper-case names, with no setters.
 */
package com.dranotro.zczx.mvp.model.net;

/**
 * 积分商城商品类别
 */
public class Category {

    private String TYPE_NAME;
    private String PICTURE_PATH;

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public String getPICTURE_PATH() {
        return PICTURE_PATH;
    }
}
