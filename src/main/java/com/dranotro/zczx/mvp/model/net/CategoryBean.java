/*
 * Serializable name-and-image pair with plain getters and setters and no validation, so either
 * field may be null or empty.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 店铺菜单类别
 */
public class CategoryBean implements Serializable {

    private String menuName;
    private String menuImg;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuImg() {
        return menuImg;
    }

    public void setMenuImg(String menuImg) {
        this.menuImg = menuImg;
    }
}
