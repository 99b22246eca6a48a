/*
 * Read-only version record with getters only; versionId and updateCode are primitive ints, so a
 * missing value reads as 0, which for updateCode is the value the field comment marks as forced
 * update.
 */
package com.dranotro.zczx.mvp.model.bean;

/**
 * 服务器上的最新版本
 */
public class Edition {

    private int versionId;//版本号
    private String versionName;//版本名称
    private String versionAddr;//apk 下载地址
    private int updateCode;//0 强制更新
    private String context;//更新内容，以 # 分段

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionAddr() {
        return versionAddr;
    }

    public int getUpdateCode() {
        return updateCode;
    }

    public String getContext() {
        return context;
    }
}
