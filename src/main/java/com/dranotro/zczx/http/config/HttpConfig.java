/*
 * Central network settings: each base address is read once, when the class loads, from a JVM
 * system property, falling back to the built-in default when the property is unset.
 */
package com.dranotro.zczx.http.config;

/**
 * 网络配置请求地址,超时时间等
 */

public class HttpConfig {
    public static final boolean DEBUG = false;// debug 配置常量

    /**
     * Not final; BasePresenter reads it only while building its shared client.
     */
    public static   String BASE_URL = System.getProperty("zczx.BASE_URL", "http://203.0.113.10:8080/xxsw/");

    public static  String BASE_URL2 = System.getProperty("zczx.BASE_URL2", "http://203.0.113.10:8888/");

    public static final String IMG_BASE_URL= System.getProperty("zczx.IMG_BASE_URL", "http://203.0.113.10:8502/");

    public static final String IMG_BASE_URL2= System.getProperty("zczx.IMG_BASE_URL2", "http://203.0.113.10/");

    public static int HTTP_TIME = 30*1000;

}
