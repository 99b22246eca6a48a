/*
 * Picks the shop's position for ApplybyShopActivity (request 5) and ShopsettingActivity
 * (request 3). No map SDK is in this build, so the screen shows the address of the current
 * position: first the one cached under "locationBean", then a fresh fix from the AMap location
 * client. The confirm button returns "address", "longitude" and "latitude" with RESULT_OK.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerLocationMapActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.LocationMapActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.presenter.activity.LocationMapActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 地图选点
 */
public class LocationMapActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Filled by the Dagger component built at the start of onCreate, whose module is given this
     * activity.
     */
    @Inject
    LocationMapActivityPresenter presenter;

    /**
     * Found in onCreate before the cached address is shown. showAddress writes to it, so it must
     * be set before any showAddress call.
     */
    private TextView tvAddress;
    /**
     * Created in onCreate. It stays null if construction throws, which is why onDestroy checks it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * address, longitude and latitude are only changed together through showAddress. They are what
     * the confirm button returns, and the coordinates are kept as text.
     */
    private String address;
    private String longitude;
    private String latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_map;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        DaggerLocationMapActivityComponent.builder()
                .locationMapActivityMoudle(new LocationMapActivityMoudle(this))
                .build()
                .inject(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("地图选点");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until showAddress has supplied an address that passes StringUtils.isNotNull,
                // confirm only shows a toast and the caller gets no result.
                if (!StringUtils.isNotNull(address)) {
                    ToastUtils.showShort("正在定位,请稍候");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                // All three extras are Strings, so longitude and latitude have to be read as
                // strings, not doubles.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The cached LocationBean shows an address at once, before the new fix arrives. Its parts
        // are joined with no separator and null parts are skipped: province "P", city null and
        // district "D" give "PD", followed by the street parts.
        LocationBean locationBean = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
        if (locationBean != null) {
            String cached = "";
            for (String part : new String[]{locationBean.getProvince(), locationBean.getCity(),
                    locationBean.getDistrict(), locationBean.getStreet(), locationBean.getStreetNumber()}) {
                cached += part == null ? "" : part;
            }
            showAddress(cached, locationBean.getLongitude(), locationBean.getLatitude());
        }
        // Requests one high-accuracy fix with address lookup, and a successful result overwrites
        // the cached values. If setting up the client throws, the exception is printed and the
        // screen keeps only the cached address, if there is one.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the success case. Coordinates become text through Double.toString, so
        // 113.25 becomes "113.25". A null location is ignored; a failed one keeps the earlier
        // values and only logs the code and shows a toast.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            showAddress(aMapLocation.getAddress(), Double.toString(aMapLocation.getLongitude()),
                    Double.toString(aMapLocation.getLatitude()));
        } else if (aMapLocation != null) {
            LogUtil.d("定位失败 " + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
            ToastUtils.showShort("定位失败,请检查是否开启GPS定位功能后重试!");
        }
    }

    private void showAddress(String address, String longitude, String latitude) {
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        tvAddress.setText(address);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the client before the activity's own teardown. If setup failed,
        // mLocationClient is null and there is nothing to release.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
