/*
 * Runs the sign-up screen: it collects account, password, phone, SMS code, referrer phone and
 * member type, and registers the user through a chain of server calls. Sending a code starts a
 * 60-second resend countdown. Tapping register validates the fields locally, then runs one chain
 * in which each success callback starts the next request: account check, phone check, SMS code
 * check, referrer centre lookup, register. The chain shares the zMember and map fields and the
 * validateCode value. Any failure re-enables the register button, and success opens the login
 * screen with the new credentials.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.dranotro.zczx.R;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.http.bean.DoubleCenter;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerRegisterActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.RegisterActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.RegisterActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomDialog;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.mvp.view.dialog.DialogTool;
import com.dranotro.zczx.utils.AndroidBug5497Workaround;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.Validator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity {

    /**
     * Filled by the Dagger component built at the end of onCreate, so it is null until that
     * injection runs.
     */
    @Inject
    RegisterActivityPresenter presenter;

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate; using any of them before
     * that call hits null.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.rl_username_container)
    RelativeLayout rlUsernameContainer;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.rl_pwd_container)
    RelativeLayout rlPwdContainer;
    @BindView(R.id.et_repeat_pwd)
    EditText etRepeatPwd;
    @BindView(R.id.tv_repeat_pwd)
    TextView tvRepeatPwd;
    @BindView(R.id.rl_repeat_pwd_container)
    RelativeLayout rlRepeatPwdContainer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone_container)
    RelativeLayout rlPhoneContainer;
    @BindView(R.id.et_referPhone)
    EditText etReferPhone;
    @BindView(R.id.tv_referPhone)
    TextView tvReferPhone;
    @BindView(R.id.rl_referPhone_container)
    RelativeLayout rlReferPhoneContainer;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_address_container)
    RelativeLayout rlAddressContainer;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.spinner_mtype)
    AppCompatSpinner spinnerMtype;
    @BindView(R.id.tv_mType)
    TextView tvMType;
    @BindView(R.id.rl_mType_container)
    RelativeLayout rlMTypeContainer;
    /**
     * Binding handle returned by ButterKnife.bind in onCreate.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Rebuilt on every open of the picker in showCityPicker.
     */
    private CityConfig cityConfig;
    /**
     * Kept so a second tap on the address row can hide the picker that is already showing instead
     * of opening another one.
     */
    private CityPickerView cityPicker;
    private CustomDialog customDialog;
    /**
     * Centre code put into the request map by getDoubleCenter when the area has no centres.
     */
    private String defaultDoubleCenter = "晋A001";
    /**
     * Kept as a field so the agree and disagree listeners in showPlatformAgreementDialog can
     * dismiss the dialog that this builder made.
     */
    private CommonDialog.Builder builder1 =null;

    /**
     * Progress flags for the registration chain: each is set true when its step passes and false
     * when that step's request is rejected or fails.
     */
    private Boolean accountChecked = false;
    private Boolean phoneChecked = false;
    private Boolean smsCodeChecked = false;
    private Boolean doubleCenterLoaded = false;

    /**
     * Request body for register, reused across attempts; each build overwrites every key, and it
     * is cleared only when the account is already taken.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Becomes true once any centre is tapped in the selector dialog and is not reset afterwards,
     * so later dialogs read the checked list position.
     */
    boolean temp = false;
    @BindView(R.id.tv_validateCode)
    TextView tvValidateCode;
    @BindView(R.id.et_validateCode)
    EditText etValidateCode;
    @BindView(R.id.rl_validateCode_container)
    RelativeLayout rlValidateCodeContainer;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * Integer form of the SMS code. sendSmsCode sets it from the server reply, and the register
     * tap then overwrites it with the typed code; 0 means "no usable code".
     */
    private int validateCode = 0;

    private String mAccount;
    private String rPhone;
    private String referPhone;
    private String mPassword;
    private String repetPwd;
    /**
     * District id from the city picker; stays empty until a district with a non-empty id is
     * chosen.
     */
    private String area = "";
    /**
     * Member type sent to the server, equal to the spinner position index, so the first entry of
     * the type array gives 0.
     */
    private int mType = 1;
    /**
     * Centre used when the referrer has no centres; the selector dialog replaces it with the
     * tapped centre's display name.
     */
    private String edepartment = "晋A001";
    /**
     * Created on each register tap and filled step by step by the chain's success callbacks:
     * account, phone, referrer, centre.
     */
    private ZMember zMember;
    private AlertDialog.Builder builder;
    /**
     * Centres from the latest lookup; the selector dialog indexes this list with the same
     * positions as its name array.
     */
    private ArrayList<DoubleCenter> doubleCenters = new ArrayList<>();
    private String smsCode;
    private CountDownTimer countDownTimer;

    /**
     * The setup order matters: the layout must be set before binding, and the views must be bound
     * before the title and referrer field are touched. The agreement dialog comes last, after
     * injection.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        StatusBarUtil.StatusBarLightMode(this);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("注册");
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));

        // A referrer phone passed in by the caller is shown, locked and greyed, so the user cannot
        // change who referred them.
        referPhone = getIntent().getStringExtra("rPhone");
        if (StringUtils.isNotNull(referPhone)) {
            etReferPhone.setText(referPhone);
            etReferPhone.setEnabled(false);
            etReferPhone.setTextColor(Color.parseColor("#333333"));
        }
        etUsername.setText(etUsername.getText().toString().trim());

        /**
         * 设置spinner
         */
        spinnerMtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Styles and labels the selected spinner row and records the chosen position as the
            // member type.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected view can be null, so the styling and setText calls are guarded
                // while mType is still updated.
                TextView textView = (TextView) view;
                if (textView != null)
                {
                    textView.setTextColor(getResources().getColor(R.color.tv_enable_color));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(15);
                }
                String[] mType = getResources().getStringArray(R.array.mType);
                LogUtil.d("选择用户类型:" + mType[i]);
                // Only a non-empty label updates mType; an empty array entry keeps the previous
                // type.
                if (StringUtils.isNotNull(mType[i])) {

                    if (textView != null) {
                        textView.setText(mType[i]);
                    }
                    RegisterActivity.this.mType = i;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**
         * MVP模式
         */
        DaggerRegisterActivityComponent.builder()
                .registerActivityModule(new RegisterActivityModule(this))
                .build()
                .inject(this);
        //注册前先展示平台服务协议
        creatAgreementDialog();
    }

    /**
     * Shows the service agreement as a modal dialog before any input. Agreeing only closes it,
     * while disagreeing closes the dialog and then the whole screen.
     */
    private void creatAgreementDialog() {
        View customView = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.dialog_agreement, null);
        Dialog dialog = DialogTool.createRandomDialog(RegisterActivity.this, "请先阅读平台服务协议", "同意", "不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //同意
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //不同意
                dialog.dismiss();
                RegisterActivity.this.finish();
            }
        }, customView, -1);

        // Both touching outside and the back key are blocked, so the user must press one of the
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // show() has to run before getButton, because AlertDialog creates its buttons when it is
        // shown, and the lookups below would return null otherwise.
        dialog.show();
        // This cast requires DialogTool.createRandomDialog to return an android.app.AlertDialog;
        // any other Dialog type throws ClassCastException here.
        AlertDialog alertDialog = (AlertDialog) dialog;
        Button btn1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn1.setTextColor(Color.BLACK);
        btn2.setTextColor(Color.BLACK);
    }


    /**
     * 展示平台服务协议
     */
    public void showPlatformAgreementDialog()
    {
        //获取屏幕信息
        WindowManager wm = this.getWindowManager();
        // Sizes the dialog to 80% of the screen in each direction. For example, a 1080×1920
        // display gives 864×1536 after the int casts truncate.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int heigth = dm.heightPixels;
        LogUtil.d("width = " + width + "\r\n" + "heigth = " + heigth);
        double wid = width*0.8;
        double heig = heigth*0.8;
        LogUtil.d("width = " + wid + "\r\n" + "heigth = " + heig);

       builder1 = new CommonDialog.Builder(this)
                .setWidth((int) wid)
                .setHeight((int) heig)
                .setView(R.layout.dialog_agreement);
       // The dialog cannot be cancelled, so leaving it requires the agree or disagree view in the
       // layout.
       builder1.setCancelable(false);
       builder1.setOnClickListener(R.id.tv_disagree, new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               //不同意
             builder1.dismiss();
               RegisterActivity.this.finish();

           }
       });
       builder1.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
           @Override
           public void onClick(View view) {

              //同意
               builder1.dismiss();
           }
       });

        builder1.create().show();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancelling the countdown stops onTick and onFinish from writing to the send button after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler for the address row, register, send-code and back views, dispatched on view id.
     */
    @OnClick({R.id.rl_address_container, R.id.btn_register, R.id.btn_send, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address_container:
                //隐藏键盘
                InputMethodManager ims = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard so it does not cover the picker, then toggles the picker: a
                // visible one is hidden, otherwise a new one is built.
                ims.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

                if (cityPicker != null && cityPicker.isShow()) {
                    cityPicker.hide();
                } else {
                    showCityPicker();
                }
                break;
            case R.id.btn_register:
                /**
                 * 隐藏键盘
                 */
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Reads the form and checks it locally in a fixed order, returning at the first
                // failure with a toast. The server chain starts only when everything passes and
                // the code is positive.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                /**
                 * 获取用户注册信息
                 */
                mAccount = etUsername.getText().toString().trim();
                mPassword = etPwd.getText().toString().trim();
                repetPwd = etRepeatPwd.getText().toString().trim();
                rPhone = etPhone.getText().toString().trim();
                LogUtil.d(etValidateCode.getText().toString().trim());
                smsCode = etValidateCode.getText().toString().trim();

                // The code is parsed as an int. Non-digit input such as "12ab" becomes 0, so it is
                // caught below by the zero check and reported as an empty code.
                if (StringUtils.isNotNull(smsCode)) {
                    try {
                        validateCode = Integer.valueOf(etValidateCode.getText().toString().trim());
                        LogUtil.d("validateCode =" + validateCode + "smsCode = " + smsCode);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        validateCode = 0;
                    }
                } else {
                    ToastUtils.showShortToast(this, "短信验证码不能为空");
                    return;
                }
                referPhone = etReferPhone.getText().toString().trim();

                if (StringUtils.isNull(mAccount)) {
                    ToastUtils.showShortToast(this, "用户名不能为空");
                    return;
                }
                if (StringUtils.isNull(mPassword)) {
                    ToastUtils.showShortToast(this, "密码不能为空");
                    return;
                }
                if (StringUtils.isNull(repetPwd)) {
                    ToastUtils.showShortToast(this, "确认密码不能为空");
                    return;
                }
                if (StringUtils.isNull(rPhone)) {
                    ToastUtils.showShortToast(this, "注册手机号不能为空");
                    return;
                }
                // A code of 0, whether typed or the result of a parse failure, stops here before
                // the password and phone format checks.
                if (validateCode == 0) {
                    ToastUtils.showShortToast(this, "短信验证码不能为空");
                    return;
                }

                // Password match is compared after trimming, so "abc " and "abc" count as equal.
                if (StringUtils.isNotNull(mPassword) && StringUtils.isNotNull(repetPwd) && !mPassword.equals(repetPwd)) {
                    ToastUtils.showShortToast(this, "两次输入的密码不一致");
                    return;
                }
                if (StringUtils.isNotNull(rPhone)&&!Validator.isMobile(rPhone)){
                    ToastUtils.showShortToast(this,"请输入正确的手机号");
                    return;
                }
                // The chain starts only for a positive code. The referrer phone is required here
                // and must be a valid mobile number.
                if (validateCode > 0) {
                    if (StringUtils.isNotNull(referPhone)&&!Validator.isMobile(referPhone)){
                        LogUtil.d(referPhone);
                        ToastUtils.showShortToast(this,"请输入正确的推荐人手机号");
                        return;
                    }else if (StringUtils.isNull(referPhone)){
                        ToastUtils.showShortToast(this,"推荐人手机号不能为空");
                        return;
                    }
                    /**
                     * 注册
                     */
                    btnRegister.setEnabled(false);

                    // The member object is created with the password and type, and the account
                    // check starts, which is the first link of the chain.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            zMember = new ZMember();
                            zMember.setmPassword(mPassword);
                            zMember.setmType(mType);

                            checkMemberInfo(mAccount, 1);
                        }
                    }).start();
                }


                break;
            case R.id.btn_send:

                /**
                 * 请求后台发送验证码
                 */
                rPhone = etPhone.getText().toString();
                if (StringUtils.isNotNull(rPhone)) {
                    sendSmsCode(rPhone, 1);
                    btnSend.setEnabled(false);
                } else {
                    ToastUtils.showShortToast(this, "注册手机号不能为空");
                }


                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * 请求短信验证码
     *
     * @param phone
     * @param type
     */
    private void sendSmsCode(String phone, int type) {
        // Requests an SMS code and, on success, stores the server's reply as validateCode, clears
        // any typed code and starts a 60-second countdown on the send button.
        RetrofitFactory.getInstence().API()
                .sendSmsCode(phone, type)
                .compose(this.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object result) {
                        try {
                            if (StringUtils.isNotNull(etValidateCode.getText().toString())) {
                                etValidateCode.setText("");
                            }
                            // A reply such as "123456.0" (a number rendered with a decimal point)
                            // is cut to its first six characters, giving 123456. A reply without a
                            // dot is parsed whole.
                            if (String.valueOf(result).trim().contains(".")) {
                                String code = String.valueOf(result).trim().substring(0, 6);
                                validateCode = Integer.valueOf(code);
                            } else {
                                validateCode = Integer.valueOf(String.valueOf(result).trim());
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        LogUtil.d(result + "验证码" + validateCode);


                        countDownTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                // l is milliseconds left, and one second is subtracted before
                                // rounding. For example, l = 59990 gives round(58.99) = 59, shown
                                // as "59秒后重新发送".
                                int i = (int) Math.round(l / 1000.0 - 1);
                                btnSend.setText(String.valueOf(i) + "秒后重新发送");
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the button is re-enabled so a new code
                                // can be requested.
                                btnSend.setEnabled(true);
                                btnSend.setText("重新获取验证码");
                            }
                        };
                        countDownTimer.start();
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        // Both rejection and failure re-enable the send button at once, with no
                        // countdown.
                        btnSend.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        btnSend.setEnabled(true);
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");

                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        LogUtil.e(e.toString() + isNetWorkError);
                    }
                });
    }


    /**
     * 验证账号是否已经被注册
     *
     * @param info
     * @param type
     */

    private void checkMemberInfo(final String info, final int type) {
        // First step of the chain: asks the server about the account with type 1. A Boolean true
        // reply is treated as "not yet registered" and moves on to the phone check.
        RetrofitFactory.getInstence().API()
                .checkMemberInfo(info, type)
                .compose(this.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        // Any reply that is not a Boolean takes neither branch.
                        if (result != null && result instanceof Boolean) {
                            if ((Boolean) result) {
                                //没注册
                                accountChecked = true;
                                LogUtil.d("用户名验证通过");
                                zMember.setmAccount(mAccount);
                                if (StringUtils.isNotNull(rPhone))
                                    checkPhone(rPhone, 2);
                                else {
                                    ToastUtils.showShortToast(RegisterActivity.this, "注册手机号不能为空");
                                }
                            } else {
                                // For a taken account, the button is re-enabled, validateCode is
                                // reset to 0 and the request map is emptied, so the next attempt
                                // starts from the form again.
                                btnRegister.setEnabled(true);
                                ToastUtils.showShortToast(RegisterActivity.this, "该帐号已被注册");
                                validateCode = 0;
                                map.clear();
                            }
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        accountChecked = false;
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();
                        accountChecked = false;
                        btnRegister.setEnabled(true);
                    }
                });
    }

    /**
     * 验证手机号是否已经被注册
     *
     * @param info
     * @param type
     */


    private void checkPhone(final String info, int type) {
        // Second step: the same check endpoint with type 2 for the phone number. A Boolean true
        // records the phone on the member and moves on to the SMS code check.
        RetrofitFactory.getInstence().API()
                .checkMemberInfo(info, type)
                .compose(this.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        if (result != null && result instanceof Boolean) {
                            if ((Boolean) result) {
                                phoneChecked = true;
                                LogUtil.d("注册手机号验证通过");

                                zMember.setrPhone(info);
                                // validateCode holds the typed code here, because the register tap
                                // overwrote the value from the server.
                                if (validateCode > 0)
                                    checkSmsCode(info, 1, validateCode);
                                else {
                                    btnRegister.setEnabled(true);
                                    ToastUtils.showShortToast(RegisterActivity.this, "验证码不能为空");
                                }
                            } else {
                                btnRegister.setEnabled(true);
                                ToastUtils.showShortToast(RegisterActivity.this, "手机号已被注册");
                            }
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        phoneChecked = false;
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();
                        phoneChecked = false;
                        btnRegister.setEnabled(true);
                    }
                });
    }

    /**
     * 验证短信验证码
     *
     * @param phone
     * @param type
     * @param smsCode
     */

    private void checkSmsCode(String phone, int type, int smsCode) {
        // Third step: sends the phone, type 1 and the typed code to the server. Any success reply
        // counts as a match, and the chain moves on to the referrer's centre lookup.
        RetrofitFactory.getInstence().API()
                .checkSmsCode(phone, type, smsCode)
                .compose(this.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        smsCodeChecked = true;
                        LogUtil.d("验证码验证通过");
                        LogUtil.d(area);
                        // Only a valid mobile referrer continues the chain. Because the register
                        // tap already required one, the else branch only runs if referPhone
                        // changed in between.
                        if (StringUtils.isNotNull(referPhone) && Validator.isMobile(referPhone)) {
                            getDoubleCenterToRefPhone(referPhone);
                        } else if (StringUtils.isNull(referPhone)) {
                            ToastUtils.showShortToast(RegisterActivity.this, "推荐人手机号不能为空");
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        smsCodeChecked = false;
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();
                        smsCodeChecked = false;
                        btnRegister.setEnabled(true);
                    }
                });
    }

    /*******************************
     * 获取双创中心********************************************
     *
     * @param referPhone
     */
    private void getDoubleCenterToRefPhone(final String referPhone) {
        // Fourth step: gets the referrer's centres, chooses the first centre's code (or the
        // fallback edepartment when there are none), builds the request map and registers. No
        // choice dialog is shown on this path.
        RetrofitFactory.getInstence().API()
                .getDoubleCenterToRefPhone(referPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoubleCenter>>(this) {
                    @Override
                    protected void onSuccees(List<DoubleCenter> doubleCenters) throws Exception {
                        LogUtil.d("获取推荐人的双创中心成功");
                        // The list is replaced, not appended, so a retry does not mix centres from
                        // an earlier response with the new ones.
                        if (RegisterActivity.this.doubleCenters != null) {
                            RegisterActivity.this.doubleCenters.clear();
                        }
                        LogUtil.d("获取双创中心成功");
                        if (doubleCenters != null) {
                            RegisterActivity.this.doubleCenters.addAll(doubleCenters);
                        }
                        LogUtil.d("双创中心:" + RegisterActivity.this.doubleCenters.toString());
                        zMember.setReferPhone(referPhone);
                        if (RegisterActivity.this.doubleCenters != null && RegisterActivity.this.doubleCenters.size() > 0) {
                            LogUtil.d(RegisterActivity.this.doubleCenters.toString());
                            String[] dcs = new String[RegisterActivity.this.doubleCenters.size()];
                            // Only index 0 is used. With several centres, the first one listed by
                            // the server is chosen.
                            if (RegisterActivity.this.doubleCenters.get(0) != null) {
                                zMember.setEdepartment(RegisterActivity.this.doubleCenters.get(0).getScCode());
                            }
                        } else {
                            // Re-enabled here, but register disables it again straight away.
                            btnRegister.setEnabled(true);
                            LogUtil.d("您选择的地区还没双创中心");


                            zMember.setEdepartment(edepartment);
                        }
                        map.put("mAccount", zMember.getmAccount());
                        map.put("mPassword", zMember.getmPassword());
                        map.put("rPhone", zMember.getrPhone());
                        map.put("referPhone", zMember.getReferPhone());
                        // This path sends an empty area and the mType field, whatever district was
                        // picked.
                        map.put("area", "");
                        map.put("mType", mType);
                        map.put("edepartment", zMember.getEdepartment());
                        LogUtil.d(map.keySet().toString());
                        register(map);


                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        doubleCenterLoaded = false;
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, "获取双创中心失败");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        doubleCenterLoaded = false;
                        btnRegister.setEnabled(true);
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取双创中心
     **/
    private void getDoubleCenter(final String area) {
        // Looks up the centres for a district. With results, it offers the centre names in a
        // choice dialog; with none, it registers straight away using the default centre code.
        RetrofitFactory.getInstence().API()
                .getDoubleCenter(area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoubleCenter>>(this) {

                    @Override
                    protected void onSuccees(List<DoubleCenter> doubleCenters) throws Exception {

                        // The old list is cleared only when the new response has entries.
                        if (doubleCenters != null && doubleCenters.size() > 0 && RegisterActivity.this.doubleCenters != null) {
                            RegisterActivity.this.doubleCenters.clear();
                        }
                        LogUtil.d("获取双创中心成功");
                        zMember.setArea(area);
                        RegisterActivity.this.doubleCenters.addAll(doubleCenters);
                        LogUtil.d("双创中心:" + RegisterActivity.this.doubleCenters.size());
                        if (RegisterActivity.this.doubleCenters != null && RegisterActivity.this.doubleCenters.size() > 0) {
                            LogUtil.d(RegisterActivity.this.doubleCenters.toString());
                            String[] dcs = new String[RegisterActivity.this.doubleCenters.size()];
                            // Names are built in list order, so a dialog position maps back to the
                            // same index in doubleCenters.
                            for (int i = 0; i < RegisterActivity.this.doubleCenters.size(); i++) {
                                dcs[i] = String.valueOf(RegisterActivity.this.doubleCenters.get(i).getScName());
                            }
                            showSelectorDoubleCenterDialog(dcs);
                        } else {
                            // The member gets a display name while the request map gets
                            // defaultDoubleCenter, so the two can differ.
                            zMember.setEdepartment("小店区双创中心");
                            map.put("mAccount", zMember.getmAccount());
                            map.put("mPassword", zMember.getmPassword());
                            map.put("rPhone", zMember.getrPhone());
                            map.put("referPhone", zMember.getReferPhone());
                            map.put("area", zMember.getArea());
                            map.put("mType", zMember.getmType());
                            map.put("edepartment", defaultDoubleCenter);

                            register(map);
                        }
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        doubleCenterLoaded = false;
                        LogUtil.d(msg);
                        btnRegister.setEnabled(true);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        doubleCenterLoaded = false;
                        btnRegister.setEnabled(true);
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();

                    }
                });
    }


    /**
     * 用户注册
     *
     * @param map
     */

    private void register(HashMap<String, Object> map) throws Exception {
        // Disabled again because some callers re-enable the button before calling this method. On
        // success, the account and password are passed to the login screen, and this screen
        // finishes.
        btnRegister.setEnabled(false);
        ToastUtils.showShortToast(RegisterActivity.this, " 正在注册,请稍候...");
        RetrofitFactory.getInstence().API()
                .register(map)
                .compose(this.<Object>setThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccees(Object result) throws Exception {
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, "注册成功");
                        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        intent.putExtra("mAccount", mAccount);
                        intent.putExtra("mPassword", mPassword);
                        RegisterActivity.this.startActivity(intent);

                        finish();
                    }

                    @Override
                    protected void onNoPass(String msg) throws Exception {
                        btnRegister.setEnabled(true);
                        ToastUtils.showShortToast(RegisterActivity.this, msg);
                        LogUtil.d(msg);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        btnRegister.setEnabled(true);
                        if (isNetWorkError) {
                            ToastUtils.showShortToast(RegisterActivity.this, "网络不给力,请稍候重试");
                        } else {
                            ToastUtils.showShortToast(RegisterActivity.this, "请求服务器失败,请稍候重试");
                        }
                        e.printStackTrace();
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Shows a cancellable dialog whose login link opens the login screen with the entered account
     * and password, then closes both the dialog and this screen.
     */
    private void showActivityDialog() {
        customDialog = new CustomDialog(this, R.layout.dialog_commom);
        customDialog.show();
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        TextView tvLogin = customDialog.findViewById(R.id.tv_login);
        /**
         * 直接登录
         */

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                intent.putExtra("mAccount", mAccount);
                intent.putExtra("mPassword", mPassword);
                RegisterActivity.this.startActivity(intent);
                customDialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Builds a new three-level picker preset to a default province, city and district. A confirmed
     * choice shows the joined names in the address field and stores the district id in area.
     */
    private void showCityPicker() {
        cityConfig = new CityConfig
                .Builder(this)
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
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build();
        cityPicker = new CityPickerView(cityConfig);
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(
                new CityPickerView.OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                        // A district with an empty id leaves both the address text and area
                        // unchanged.
                        if (StringUtils.isNotNull(districtBean.getId())) {
                            etAddress.setText(provinceBean.getName() + cityBean.getName() + districtBean.getName());
                            LogUtil.d(districtBean.getId());
                            area = districtBean.getId();
                        }
                    }

                    @Override
                    public void onCancel() {
                        cityPicker.hide();
                    }
                }
        );
    }


    /**
     * Single-choice dialog over the centre names with item 0 preselected. Cancel aborts and
     * re-enables register. Confirm builds the request map from the member and the chosen centre's
     * code, then registers.
     */
    private void showSelectorDoubleCenterDialog(final String[] dcs) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择双创中心")
                .setSingleChoiceItems(dcs, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Only the display name is kept here. The code for the request is looked
                        // up from the list position when the user confirms.
                        edepartment = dcs[i];
                        temp = true;

                        LogUtil.d("选择双创中心编号 = " + doubleCenters.get(i).getScCode());
                    }
                })
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        btnRegister.setEnabled(true);

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {

                            map.put("mAccount", zMember.getmAccount());
                            map.put("mPassword", zMember.getmPassword());
                            map.put("rPhone", zMember.getrPhone());
                            map.put("referPhone", zMember.getReferPhone());
                            map.put("area", zMember.getArea());
                            map.put("mType", zMember.getmType());


                            // With a tapped choice, the checked row's code is sent. Without one,
                            // the preselected first centre is used, which matches what the dialog
                            // shows.
                            if (temp && StringUtils.isNotNull(edepartment)) {
                                // i is the button id here, so take the checked list position
                                int checked = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                zMember.setEdepartment(edepartment);
                                LogUtil.d("选择双创中心编号 = " + doubleCenters.get(checked).getScCode());
                                map.put("edepartment", doubleCenters.get(checked).getScCode());

                                register(map);

                            } else if (!temp) {
                                zMember.setEdepartment(dcs[0]);
                                map.put("edepartment", doubleCenters.get(0).getScCode());
                                LogUtil.d(map.keySet().toString());
                                register(map);
                            }

                            dialogInterface.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create()
                .show();
    }


}
