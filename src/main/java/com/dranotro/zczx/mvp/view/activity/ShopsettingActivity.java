/*
 * Lets a logged-in merchant view and edit shop settings. onCreate fills the screen from the cached
 * location and ShopsBean in SharedPreferences and asks the presenter for fresh data, which comes
 * back through onSuccess. Edits go out through the presenter as separate calls for the name, the
 * phone, the service area picked from a popup list, and the map location. Each onSuccessN callback
 * stores the returned token, updates the cached ShopsBean and saves it again. The HashMap map
 * collects request parameters across calls, and the name-then-phone order is kept by starting the
 * phone update from onSuccess2.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerShopsettingActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopsettingActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.ShopsettingActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.PopupWindowAdapter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家设置界面
 */
public class ShopsettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_other)
    TextView toolbar_other;
    @BindView(R.id.rl_memberInfo_container)
    RelativeLayout rl_memberInfo_container;
    @BindView(R.id.et_member_info)
    TextView et_member_info;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @Inject
    ShopsettingActivityPresenter presenter;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    /**
     * Merchant code read from preferences under "merCode". When none is stored, the empty default
     * makes the login check in onCreate fail.
     */
    private String mercode = "";

    //店家基本信息
    private ShopsBean shopsBean = new ShopsBean();
    private String imageUrl = "";

    @BindView(R.id.shop_phone)
    EditText shop_phone;
    @BindView(R.id.map_address)
    TextView map_address;

    @BindView(R.id.regis_address)
    TextView regis_address;
    private String serviceArea = "";
    private String sogoName = "";
    private String address = "";
    private String registAddress = "";
    private String longitude = "";
    private String latitude = "";

    /**
     * Set in saveShopsetting when the edited name or phone differs from the cached bean;
     * onSuccess2 reads isFixLinkTel to decide whether to follow the name update with the phone
     * update.
     */
    private boolean isFixSogoName = false;
    private boolean isFixLinkTel = false;
    /**
     * Parameter map shared across calls: onCreate puts mNumber and merCode, and onActivityResult
     * adds token and the location keys before passing the whole map to fixLocationAddress.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopsetting;
    }

    private String linkTel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view field below is
        // touched.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbar_title.setText("商家设置");
        toolbar_other.setVisibility(View.VISIBLE);
        toolbar_other.setText("保存");

        // Injection must run before the presenter is used further down in this method; the module
        // receives this activity.
        DaggerShopsettingActivityComponent.builder().shopsettingActivityMoudle(new ShopsettingActivityMoudle(this)).build().inject(this);

        // Builds the displayed address from the cached location by plain concatenation without
        // separators: province, city and district are joined, and street and street number are
        // appended only when non-empty. With no cached location the text stays empty.
        LocationBean locationBean = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
        if (locationBean != null) {
            address = locationBean.getProvince() + locationBean.getCity() + locationBean.getDistrict();
            if (StringUtils.isNotNull(locationBean.getStreet()))
                address += locationBean.getStreet();
            if (StringUtils.isNotNull(locationBean.getStreetNumber()))
                address += locationBean.getStreetNumber();
        }
        map_address.setText(address);

        // The current empty mercode is the default returned when the key is missing.
        mercode = (String) SharedPreferencesUtils.getParam(this, "merCode", mercode);
        // The cached bean is shown at once; fresh data requested through getSogoData arrives later
        // in onSuccess and overwrites it.
        shopsBean = (ShopsBean) SharedPreferencesUtils.readObject(this, "shopsBean");
        // zMember, isLogin and token are inherited fields. If any of them or the merchant code is
        // missing, the user is sent to LoginActivity and this screen closes.
        if (zMember != null && isLogin && StringUtils.isNotNull(token) && StringUtils.isNotNull(mercode)) {
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", mercode);
            if (StringUtils.isNotNull(mercode))
                presenter.getSogoData(mercode);

            if (shopsBean != null) {
                imageUrl = shopsBean.getContactIcon();
                Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(iv_head);
                et_nickname.setText(shopsBean.getSogoName());
            }
        } else {
            ToastUtils.showShort("登录状态失效,请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("onResume()");
    }

    /**
     * Every branch hides the soft keyboard first. Request codes 1 and 3 used here are the ones
     * matched in onActivityResult.
     */
    @OnClick({R.id.rl_account_safe, R.id.rl_memberInfo_container, R.id.rl_head_setting, R.id.toolbar_other, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_memberInfo_container:
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The category list comes back through onSuccesscate, which opens the service-area
                // popup.
                presenter.getCategoryData();
                break;
            case R.id.rl_head_setting:
                //修改店铺logo
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                startActivityForResult(new Intent(this, ShopLogoActivity.class), 1);
                break;
            case R.id.rl_account_safe:
                //点击地图定位
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                startActivityForResult(new Intent(this, LocationMapActivity.class), 3);
                break;
            case R.id.toolbar_back:
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.toolbar_other:
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                saveShopsetting();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent is handled, and resultCode is not checked. Code 3 carries
        // the map pick and sends it to the server at once; code 1 only carries the new logo URL to
        // display.
        if (data != null) {
            try {
                if (requestCode == 3) {
                    map_address.setText(data.getStringExtra("address"));
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    address = data.getStringExtra("address");
                    // These keys are added to the map that already holds mNumber and merCode from
                    // onCreate.
                    map.put("token", token);
                    map.put("contactAdress", address);
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                    //修改位置坐标
                    presenter.fixLocationAddress(map);
                } else if (requestCode == 1) {
                    imageUrl = data.getStringExtra("imageUrl");
                    if (StringUtils.isNotNull(imageUrl)) {
                        Glide.with(this).load(imageUrl).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(iv_head);
                        ToastUtils.showShort("商铺logo修改成功");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private InputMethodManager imm = null;

    /**
     * Reads the four fields and stops at the first empty one with a toast, then sends only what
     * changed. A changed name goes first, and the phone update is chained from onSuccess2; if only
     * the phone changed, it goes straight to upServiceshopphone. Service area and address are only
     * checked for presence here, since they are sent from the popup and onActivityResult.
     */
    private void saveShopsetting() {
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            if (shopsBean == null) {
                return;
            }
            try {
                sogoName = et_nickname.getText().toString().trim();
                linkTel = shop_phone.getText().toString().trim();
                serviceArea = et_member_info.getText().toString().trim();
                address = map_address.getText().toString().trim();

                if (StringUtils.isNull(sogoName)) {
                    ToastUtils.showShort("商户名称不能为空");
                    return;
                }
                if (StringUtils.isNull(serviceArea)) {
                    ToastUtils.showShort("经营领域不能为空");
                    return;
                }
                if (StringUtils.isNull(address)) {
                    ToastUtils.showShort("请定位店铺地址");
                    return;
                }
                if (StringUtils.isNull(linkTel)) {
                    ToastUtils.showShort("联系电话不能为空");
                    return;
                }

                //判断哪些属性发生了变化,动态修改
                isFixSogoName = false;
                isFixLinkTel = false;
                if (!sogoName.equals(shopsBean.getSogoName())) {
                    isFixSogoName = true;
                }
                // The field may show the phone with a leading "0" that the stored Long lacks, so
                // that character is dropped before comparing. For example, "02812345" becomes
                // "2812345", which equals a stored 2812345 and counts as unchanged.
                if (!(linkTel.startsWith("0") ? linkTel.substring(1) : linkTel).equals(String.valueOf(shopsBean.getLinkTel()))) {
                    LogUtil.d("联系方式需要修改");
                    isFixLinkTel = true;
                }
                LogUtil.d("linkTel = " + linkTel + " shopsBean.getLinkTel() = " + shopsBean.getLinkTel());

                // Both flags false means there is nothing to send.
                if (!isFixSogoName) {
                    if (!isFixLinkTel) {
                        ToastUtils.showShort("没有修改的商家信息");
                        return;
                    }
                }

                //修改名称成功后再修改联系电话
                if (isFixSogoName) {
                    presenter.upServiceshopname(zMember.getmNumber(), mercode, token, sogoName);
                } else if (isFixLinkTel) {
                    presenter.upServiceshopphone(zMember.getmNumber(), mercode, token, linkTel);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the cached bean with the server copy and refreshes every field from it. It also
     * writes the bean back to preferences under "shopsBean", so the next onCreate shows it.
     */
    public void onSuccess(ShopsBean shopsBean) {
        this.shopsBean = shopsBean;
        LogUtil.d("请求数据成功" + (shopsBean != null ? shopsBean.getContactIcon() : null));
        if (shopsBean != null) {
            imageUrl = shopsBean.getContactIcon();
            Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(iv_head);
            sogoName = shopsBean.getSogoName();
            et_nickname.setText(shopsBean.getSogoName());

            registAddress = shopsBean.getContactAdress();
            regis_address.setText(shopsBean.getContactAdress());

            // The phone is stored as a number, so a leading zero is lost. Numbers not starting
            // with 1 or 0 get "0" put back: 2812345 is shown as "02812345", while 13800000000 is
            // shown as is.
            if (StringUtils.isNotNull(String.valueOf(shopsBean.getLinkTel()))) {
                linkTel = String.valueOf(shopsBean.getLinkTel());
                if (linkTel.startsWith("1") || linkTel.startsWith("0")) {
                    shop_phone.setText(linkTel);
                } else {
                    shop_phone.setText("0" + linkTel);
                    linkTel = "0" + linkTel;
                }
            }
            et_member_info.setText(shopsBean.getServiceArea());
            serviceArea = shopsBean.getServiceArea();

            mercode = shopsBean.getMerCode();

            //存储数据
            SharedPreferencesUtils.saveObject(this, "shopsBean", shopsBean);
        }
    }

    /**
     * Runs after the name update succeeds. It saves the returned token, records the new name in
     * the cached bean and, if the phone also changed, only now starts the phone update, passing
     * the token field rather than the parameter.
     */
    public void onSuccess2(String token) {
        try {
            saveToken(token);
            nameSaved = true;
            ToastUtils.showShort("商家名称修改成功");
            shopsBean.setSogoName(sogoName);
            SharedPreferencesUtils.saveObject(this, "shopsBean", shopsBean);
            //动态修改联系电话
            if (isFixLinkTel) {
                presenter.upServiceshopphone(zMember.getmNumber(), mercode, ShopsettingActivity.this.token, linkTel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean nameSaved = false;
    boolean phoneSaved = false;
    boolean areaSaved = false;

    public void onSuccess3(String token) {
        saveToken(token);
        phoneSaved = true;
        ToastUtils.showShort("联系电话修改成功");
        LogUtil.d(linkTel.replace(" ", ""));
        // Spaces are removed and the text is parsed as a Long, so a leading zero is dropped again:
        // "02812345" is stored as 2812345, the form onSuccess expects.
        shopsBean.setLinkTel(Long.valueOf(linkTel.replace(" ", "")));
        //存储数据
        SharedPreferencesUtils.saveObject(this, "shopsBean", shopsBean);
    }

    public void onSuccess4(String token) {
        saveToken(token);
        areaSaved = true;
        ToastUtils.showShort("经营领域修改成功");
        // serviceArea holds the item picked in the popup list.
        shopsBean.setServiceArea(serviceArea);
        SharedPreferencesUtils.saveObject(this, "shopsBean", shopsBean);
    }

    public void onSuccess5(String token) {
        saveToken(token);
        ToastUtils.showShort("地图定位修改成功");
        if (shopsBean == null) {
            return;
        }
        // address, longitude and latitude are the values set in onActivityResult for request code
        // 3.
        shopsBean.setContactAdress(address);
        shopsBean.setLongitude(longitude);
        shopsBean.setLatitude(latitude);
        SharedPreferencesUtils.saveObject(this, "shopsBean", shopsBean);

    }

    /**
     * Turns the categories into their menu names and drops the popup below et_member_info. The
     * popup is shifted right by a third of that view's width, e.g. 90 px for a 270 px wide view.
     */
    public void onSuccesscate(List<CategoryBean> categoryBeans) {
        LogUtil.d("categoryBeans==" + categoryBeans.size());

        //封装name
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < categoryBeans.size(); i++) {
            strings.add(categoryBeans.get(i).getMenuName());
        }
        getPopupWindow(strings);

        float x = et_member_info.getX();
        float y = et_member_info.getY();
        int width = et_member_info.getWidth();
        int height = et_member_info.getHeight();

        popupWindow.showAsDropDown(et_member_info, width / 3, 0);
        LogUtil.d("此时的po==" + x + "y=" + y);
    }

    //获取自定义PopupWindow
    private void getPopupWindow(ArrayList<String> strings) {
        LogUtil.d("strings==" + strings.size());
        if (null != popupWindow) {
            popupWindow.dismiss();
            return;
        } else {
            initPopuptWindow(strings);
        }
    }

    private PopupWindow popupWindow;

    //创建PopupWindow
    protected void initPopuptWindow(final ArrayList<String> strings) {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.activity_popupwindow, null, false);
        // Fixed 400 by 800 pixel size; the last argument makes the window focusable.
        popupWindow = new PopupWindow(popupWindow_view, 400, 800, true);

        ListView popup_menu_list = (ListView) popupWindow_view.findViewById(R.id.lv_pop_menu);
        popup_menu_list.setAdapter(new PopupWindowAdapter(this, strings));
        popup_menu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                // Item clicks arrive on the UI thread, where runOnUiThread runs the Runnable at
                // once, so serviceArea already holds the picked name when it is compared below.
                ShopsettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        et_member_info.setText(strings.get(i).trim());
                        serviceArea = strings.get(i).trim();
                    }
                });
                try {

                    // Only a value different from the cached bean's service area is sent;
                    // onSuccess4 then stores it in the bean.
                    if (!serviceArea.equals(shopsBean.getServiceArea())) {
                        presenter.upServiceshoptype(zMember.getmNumber(), mercode, token, serviceArea);
                    } else {
                        ToastUtils.showShort("经营领域没有变动");
                    }
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A touch on the popup content dismisses it and nulls the field so the next category
        // result builds a fresh window; returning false leaves the event unconsumed.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }
}
