// Stand-in for the AMap location SDK's options (com.amap.api.location.AMapLocationClientOption).
// The stand-in client reports the one position that a setting gives, so these options change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode locationMode) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setHttpTimeOut(long httpTimeOut) {
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
    }
}
