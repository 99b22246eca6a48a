/*
 * Runs a form that creates or edits one postal address record, chosen by the "type" Intent extra.
 * In edit mode onCreate fills the views from a serialized IntegralReceiptinfo and splits its
 * single address string into an area part and a detail part. Save checks the login state,
 * validates the fields in screen order, writes them into that same record and passes it to the
 * injected presenter; the toolbar action asks the presenter to delete it. The area is filled only
 * through a three-level province, city and district picker. The presenter reports back through
 * addAddressSuccess, addAddressFail and exChangeSuccess.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerAddAddressActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.AddAddressActivityMoudle;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.presenter.activity.AddAddressActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.et_addressee)
    EditText etAddressee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    /**
     * Mode read from the launching Intent in onCreate. Any value other than 1 or 2 closes the
     * screen, both at creation and on save.
     */
    private int type = 0;
    /**
     * Set by the Dagger component in onCreate, so it stays null until that call; the save and
     * delete handlers depend on it.
     */
    @Inject
    AddAddressActivityPresenter presenter;
    private CityConfig cityConfig;
    private CityPickerView cityPicker;
    /**
     * Starts empty and changes only when the postcode field holds text at save time.
     */
    private String postCode = "";
    /**
     * These hold trimmed copies of the form values from the last save attempt. Area is kept apart
     * from the record because it is merged with the detail before it is stored.
     */
    private String addressee;
    private String phone;
    private String area;
    private String detailedAddress;
    /**
     * The record that is both shown and sent. In edit mode it is the one passed in; otherwise it
     * is created on the first save, and later saves reuse and overwrite it.
     */
    private IntegralReceiptinfo integralReceiptinfo;
    private IntegralReceiptinfo integralReceiptinfo1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before the edit-mode prefill below, which writes into these views. It
        // also wires the click handler of onViewClicked.
        ButterKnife.bind(this);
        // Injection happens here, before any click can reach the presenter. The module is given
        // this activity instance.
        DaggerAddAddressActivityComponent.builder()
                .addAddressActivityMoudle(new AddAddressActivityMoudle(this))
                .build()
                .inject(this);
        type = getIntent().getIntExtra("type", 0);
        // 1 = add a new address, 2 = edit an existing one
        if (type == 1) {
            toolbarTitle.setText("新增地址");
        } else if (type == 2) {
            toolbarTitle.setText("修改地址");
            toolbarOther.setText("删除");
            toolbarOther.setVisibility(View.VISIBLE);
            // This may be null if the caller sent no record. The fields then stay empty, and a
            // save builds a fresh record that is still sent as an edit.
            integralReceiptinfo = (IntegralReceiptinfo) getIntent().getSerializableExtra("IntegralReceiptinfo");
            if (integralReceiptinfo != null) {
                LogUtil.d(integralReceiptinfo.toString());
                if (StringUtils.isNotNull(integralReceiptinfo.getAddress())) {
                    // stored as "<area> <detailed address>"
                    if (integralReceiptinfo.getAddress().contains(" ")) {
                        // split with limit 2 cuts only at the first space. For example, "AreaName
                        // Room 5" gives area "AreaName" and detail "Room 5", so a detail
                        // containing spaces stays whole.
                        tvArea.setText(integralReceiptinfo.getAddress().split(" ", 2)[0]);
                        etDetailedAddress.setText(integralReceiptinfo.getAddress().split(" ", 2)[1]);
                    } else {
                        // With no space, the whole string is treated as detail and the area view
                        // stays empty, so an area must be picked before a save can pass
                        // validation.
                        etDetailedAddress.setText(integralReceiptinfo.getAddress().trim());
                    }
                }
                if (StringUtils.isNotNull(integralReceiptinfo.getAddressee())) {
                    etAddressee.setText(integralReceiptinfo.getAddressee().trim());
                }
                if (StringUtils.isNotNull(integralReceiptinfo.getPhone())) {
                    etPhone.setText(integralReceiptinfo.getPhone().trim());
                }
                if (StringUtils.isNotNull(integralReceiptinfo.getPostal_code())) {
                    etPostcode.setText(integralReceiptinfo.getPostal_code().trim());
                }
            }
        } else {
            // Unknown mode: the screen closes and none of the setup above applies.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three callbacks are empty, so this watcher has no effect on the field.
        etAddressee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.btn_save, R.id.tv_area, R.id.toolbar_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_other:
                try {
                    // These are inherited session fields. If any piece is missing, the user is
                    // sent to log in and nothing is deleted.
                    if (zMember == null || !isLogin || !StringUtils.isNotNull(token) || !StringUtils.isNotNull(integralAccountId)) {
                        reLogin();
                        return;
                    }
                    if(NetUtil.isNetworkConnected()){
                        // Uses the id of the record loaded in edit mode; the toolbar action is
                        // made visible only in that mode.
                        presenter.deleteAddress(integralReceiptinfo.getId());
                    }else {
                        showNoNetWorkDlg(this);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_save:
                try {
                    if (zMember == null || !isLogin || !StringUtils.isNotNull(token) || !StringUtils.isNotNull(integralAccountId)) {
                        reLogin();
                        return;
                    }
                    // The first save of a new address creates the record and ties it to the
                    // account. Integer.valueOf throws NumberFormatException for a non-numeric id,
                    // and the catch below only prints it.
                    if(integralReceiptinfo ==null){
                        integralReceiptinfo = new IntegralReceiptinfo();
                        integralReceiptinfo.setIntegral_member_ccs_id(Integer.valueOf(integralAccountId));
                    }
                    // Fields are checked in screen order, and the first empty one stops the save
                    // with a toast. Values checked before it are already written into the record,
                    // and a later save overwrites them.
                    if (StringUtils.isNull(etAddressee.getText().toString().trim())) {
                        ToastUtils.showShort("收件人不能为空");
                        return;
                    } else {
                        addressee = etAddressee.getText().toString().trim();
                        integralReceiptinfo.setAddressee(addressee);
                    }
                    if (StringUtils.isNull(etPhone.getText().toString().trim())) {
                        ToastUtils.showShort("手机号码不能为空");
                        return;
                    } else {
                        phone = etPhone.getText().toString().trim();
                        integralReceiptinfo.setPhone(phone);
                    }
                    if (StringUtils.isNull(tvArea.getText().toString().trim())) {
                        ToastUtils.showShort("所在地区不能为空");
                        return;
                    } else {
                        // Area is not written yet, because it is stored only together with the
                        // detail below.
                        area = tvArea.getText().toString().trim();
                    }
                    if (StringUtils.isNull(etDetailedAddress.getText().toString().trim())) {
                        ToastUtils.showShort("详细地址不能为空");
                        return;
                    } else {
                        detailedAddress = etDetailedAddress.getText().toString().trim();
                        // Area and detail are stored as one string joined by a single space, the
                        // layout that the edit-mode prefill splits at its first space. For
                        // example, area "ABC" and detail "No. 3 Road" become "ABC No. 3 Road".
                        integralReceiptinfo.setAddress(area + " " + detailedAddress);
                    }
                    // Postcode is optional. When it is blank, the record keeps whatever postal
                    // code it already had.
                    if (StringUtils.isNotNull(etPostcode.getText().toString().trim())) {
                        postCode = etPostcode.getText().toString().trim();
                        integralReceiptinfo.setPostal_code(postCode);
                    }
                    // The mode selects the presenter call, and the outcome comes back through the
                    // callback methods at the end of this class.
                    if (type == 1) {
                        presenter.addAddress(integralReceiptinfo);
                    } else if (type == 2) {
                        presenter.exChangeAddress(integralReceiptinfo);
                    }else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_area:
                hideKeyboark(this);
                showCityPicker();
                break;
        }
    }

    private void showCityPicker() {
        // A new config and picker are built on every tap. The wheel opens on the preset province,
        // city and district and offers three linked levels.
        cityConfig = new CityConfig.Builder(this)
                .title("选择地区")
                .titleBackgroundColor("#cccccc")
                .textSize(16)
                .titleTextColor("#585858")
                .textColor("#585858")
                .confirTextColor("#0000FF")
                .cancelTextColor("#000000")
                .province("山西省")
                .city("太原市")
                .district("小店区")
                .visibleItemsCount(7)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .itemPadding(5)
                .setCityInfoType(CityConfig.CityInfoType.DETAIL)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).build();
        cityPicker = new CityPickerView(cityConfig);
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                // A selection whose district has no id is ignored, leaving the previous area text.
                // Names are joined with no separator, so province "A", city "B" and district "C"
                // give "ABC".
                if (StringUtils.isNotNull(districtBean.getId())) {
                    tvArea.setText(provinceBean.getName() + cityBean.getName() + districtBean.getName());
                    LogUtil.d(districtBean.getId());
                }
            }

            @Override
            public void onCancel() {
                // Cancel only hides the picker, and the area text is left as it was.
                cityPicker.hide();
            }
        });
    }

    /**
     * Called by the presenter after an add. It shows a toast and opens SelectAddressActivity with
     * the returned list as an extra; this screen is not finished and stays on the back stack.
     */
    public void addAddressSuccess(List<IntegralReceiptinfo> integralReceiptinfos) {
        if (integralReceiptinfo != null) {
            ToastUtils.showShort("添加成功");
            Intent intent = new Intent(this, SelectAddressActivity.class);
            intent.putExtra("integralReceiptinfos", (Serializable) integralReceiptinfos);
            startActivity(intent);
        }
    }

    /**
     * The error text is shown as given, and the form keeps its contents so the user can try again.
     */
    public void addAddressFail(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * The result value is not read. The screen closes right after the toast.
     */
    public void exChangeSuccess(Object result) {
        ToastUtils.showShort("修改成功");
        finish();
    }
}
