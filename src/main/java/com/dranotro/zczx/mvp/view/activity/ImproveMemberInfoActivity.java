/*
 * Collects a signed-in member's profile (sex, mail, region, street address, degree and school) and
 * passes it to the injected presenter for submission. onCreate binds the views and injects the
 * presenter, and it has the presenter check the mail whenever the mail field loses focus. onResume
 * sends the user to LoginActivity unless the token, isLogin and zMember fields, which this class
 * does not declare, describe a logged-in member; it then shows the phone number and installs the
 * sex and degree listeners. Those listeners and the city picker fill fields that the submit click
 * reads, checks in a fixed order and copies into map. onSuccess, onFailure, onNoPass and
 * updataMemberInfo are the view-side callbacks for results.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerImproveMemberInfoActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ImproveMemberInfoActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.ImproveMemberInfoActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ValidatorUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class ImproveMemberInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.rl_choose_address)
    RelativeLayout rlChooseAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.spinner_degreed)
    Spinner spinnerDegreed;
    @BindView(R.id.rl_choose_degreed)
    RelativeLayout rlChooseDegreed;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_degreed)
    TextView tvDegreed;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Only the radio group listener sets this, to the label text of the checked button. It stays
     * null until the user picks one, and the submit check rejects null.
     */
    private String sex;
    private String mail;
    private String area;
    private String address;
    /**
     * Only the spinner listener sets this, to the selected entry of R.array.mDegreed. It stays
     * null until the spinner reports a non-blank selection.
     */
    private String degreed;
    private String gruSchool;
    /**
     * onResume puts the token into this map and a valid submit puts every field. The same instance
     * is reused, so a later submit overwrites the keys of an earlier one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private InputMethodManager imm = null;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_number_value)
    TextView tvNumberValue;
    @BindView(R.id.area)
    TextView tvArea;

    //验证邮箱,true:验证成功,false:验证失败
    private boolean tag = false;

    @Inject
    ImproveMemberInfoActivityPresenter presenter;

    /**
     * showCityPicker builds a new picker on each call. This stays null until the address row is
     * first tapped, and the toggle in onViewClicked checks for that.
     */
    private CityPickerView cityPicker;
    private CityConfig cityConfig;

    /**
     * Phone number taken from zMember in onResume and read again from tvNumberValue at submit.
     */
    private String mNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("个人信息完善");


        // Injection must come after ButterKnife.bind and before any focus or click event, because
        // the focus listener below and the submit click both call presenter.
        DaggerImproveMemberInfoActivityComponent.builder().
                improveMemberInfoActivityModule(new ImproveMemberInfoActivityModule(this)).
                build().inject(this);

        etMail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    LogUtil.d("获取焦点");

                } else {
                    LogUtil.d("失去焦点");
                    // The mail is read again on every focus loss, so the check always uses the
                    // latest trimmed text. Blank input skips the presenter call, and the argument
                    // 3 is passed on unchanged.
                    mail = etMail.getText().toString().trim();
                    if (StringUtils.isNotNull(mail)) {
                        presenter.verifyEmail(mail, 3);
                    }
                    // 此处为失去焦点时的处理内容
                }
            }
        });
    }

    /**
     * Activity 弹出
     */
    @Override
    protected void onResume() {
        super.onResume();
        //判断是否登录
        LogUtil.d(token + isLogin + zMember);
        // If any one piece is missing (not logged in, no member, or a blank token), the user is
        // sent to log in and this screen closes, so the branch below can rely on zMember and
        // token.
        if (!isLogin || zMember == null || !StringUtils.isNotNull(token)) {
            startActivity(new Intent(ImproveMemberInfoActivity.this, LoginActivity.class));
            this.finish();
        } else {
            //获取手机号码
            mNumber = zMember.getmNumber().trim();
            LogUtil.d(token);
            // A blank phone number is treated the same as a missing login.
            if (StringUtils.isNotNull(mNumber)) {
                // Puts the token into the map before any submit; a successful submit puts it
                // again.
                map.put("token", token);
                tvNumberValue.setText(mNumber);
            } else {
                startActivity(new Intent(ImproveMemberInfoActivity.this, LoginActivity.class));
                this.finish();
            }
            //设置性别
            chooseSex();
            //设置学历
            chooseDegreed();
        }
    }

    /**
     * 设置性别
     */
    private void chooseSex() {
        //隐藏软件盘
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // chooseSex runs from onResume, so the keyboard is hidden every time the screen comes back
        // to the front.
        imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);


        // This listener is replaced on every onResume. sex takes the visible label of the checked
        // button, so the submitted value is whatever text the layout shows.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbMan.getId() == checkedId) {
                    sex = rbMan.getText().toString();
                }
                if (rbWomen.getId() == checkedId) {
                    sex = rbWomen.getText().toString();
                }
                LogUtil.d("sex = " + sex);
            }
        });
    }

    /**
     * 设置学历
     */
    private void chooseDegreed() {
        //隐藏软件盘
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);

        spinnerDegreed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Casts the selected row view to TextView, so this relies on the spinner's item
                // layout being a TextView.
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#666666"));    //颜色
                tv.setGravity(Gravity.CENTER);   //居中
                tv.setTextSize(14.0f);    //字体大小
                // Labels are looked up by position, so the spinner's entries must be in the same
                // order as R.array.mDegreed. For example, position 0 gives that array's first
                // entry.
                String[] labels = getResources().getStringArray(R.array.mDegreed);
                LogUtil.d("选择学历:" + labels[position]);
                // A blank label leaves degreed unchanged, so a blank entry counts as no choice and
                // fails the submit check.
                if (StringUtils.isNotNull(labels[position])) {
                    tv.setText(labels[position]);
                    degreed = labels[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_member_info;
    }

    @OnClick({R.id.rl_choose_degreed, R.id.toolbar_back, R.id.rl_choose_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //隐藏软件盘
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);


                // Every text field is read fresh at submit. area comes from tvArea, the text the
                // city picker wrote, not from a separate field.
                mNumber = tvNumberValue.getText().toString().trim();
                mail = etMail.getText().toString().trim();
                area = tvArea.getText().toString().trim();
                address = etAddress.getText().toString().trim();
                gruSchool = etSchool.getText().toString().trim();
                // Checks run in a fixed order and only the first failure shows a toast. For
                // example, with sex chosen and mail "abc", the mail toast shows and area is never
                // checked. The mail is validated again here locally, apart from the focus-loss
                // check.
                if (StringUtils.isNull(sex)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请选择性别");
                } else if (StringUtils.isNull(mail) || !ValidatorUtils.isEmail(mail)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请输入正确的邮箱地址");
                } else if (StringUtils.isNull(area)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请选择地区");
                } else if (StringUtils.isNull(address)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请输入详细地址");
                } else if (StringUtils.isNull(degreed)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请选择学历");
                } else if (StringUtils.isNull(gruSchool)) {
                    ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "请选择毕业院校");
                } else {
                    // Values go into map only after every check has passed. token is put again in
                    // case it has changed since onResume.
                    map.put("mNumber", mNumber);
                    map.put("sex", sex);
                    map.put("mail", mail);
                    map.put("area", area);
                    map.put("address", address);
                    map.put("degreed", degreed);
                    map.put("gruSchool", gruSchool);
                    map.put("token", token);
                    LogUtil.d(map.toString());
                    // Only exceptions thrown while submitMemberInfo runs are caught; each one
                    // becomes a failure toast.
                    try {
                        presenter.submitMemberInfo(map);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "提交失败");
                        e.printStackTrace();
                    }
                }

                break;
            // This case only hides the keyboard; the spinner handles the degree choice itself.
            case R.id.rl_choose_degreed:
                //隐藏软件盘
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);

                break;
            case R.id.toolbar_back:
                //隐藏软件盘
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);

                finish();
                break;
            case R.id.rl_choose_address:

                //隐藏软件盘
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ImproveMemberInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);

                // Tapping the address row toggles the picker: an open picker is hidden, otherwise
                // a new one is built and shown.
                if (cityPicker != null && cityPicker.isShow()) {
                    cityPicker.hide();
                } else {
                    showCityPicker();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 配置地址选择器
     */
    private void showCityPicker() {
        // Builds a fresh config on every call. The preset province, city and district set where
        // the three-level province-city-district wheel starts.
        cityConfig = new CityConfig.Builder(this)
                .title("选择地区")
                .titleBackgroundColor("#cccccc")
                .textSize(15)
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
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build();
        cityPicker = new CityPickerView(cityConfig);

        //显示
        cityPicker.show();


        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The area is written only when the district has a non-blank id. The text joins
                // the province name, the city name, and the district
                // name.
                if (StringUtils.isNotNull(district.getId())) {
                    tvArea.setText(province.getName() + city.getName() + district.getName());
                    LogUtil.d(tvArea.getText().toString());
                }
            }

            @Override
            public void onCancel() {
                // Cancel only hides the picker; tvArea keeps its previous text.
                cityPicker.hide();
            }
        });

    }


    /******************************************************
     * 视图层 接口实现
     ********************************************************/

    public void onSuccess(Object obj) {
        //更新本地token
        token = (String) obj;
        // obj is cast to String and stored as the new token, so a non-String obj throws
        // ClassCastException. The member is then marked with consummate 0 and saved under the key
        // zMember before the screen closes.
        saveToken(token);
        zMember.setConsummate(0);
        SharedPreferencesUtils.saveObject(this, "zMember", zMember);
        LogUtil.d(token);

        ToastUtils.showShortToast(ImproveMemberInfoActivity.this, "个人信息提交成功");
        finish();
    }

    @Override
    public void onFailure(String string) {
        ToastUtils.showShortToast(ImproveMemberInfoActivity.this, string);
    }

    /**
     * code is ignored; only the message is shown.
     */
    public void onNoPass(String string, int code) {
        ToastUtils.showShortToast(ImproveMemberInfoActivity.this, string);
    }

    /**
     * 验证
     */
    public void updataMemberInfo() throws Exception {
        // Sets tag to record that the mail passed verification.
        LogUtil.d("验证邮箱成功");
        tag = true;
    }

}
