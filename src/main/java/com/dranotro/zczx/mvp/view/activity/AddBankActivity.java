/*
 * Screen for binding a bank card. As the card number is typed, a Luhn check decides whether the
 * issuing bank can be looked up from the number and whether the branch, city and warning rows are
 * shown. The bank can also be picked from a list dialog, and the city from a
 * province/city/district wheel. addbank checks the fields and the inherited session state before
 * handing everything to the injected presenter. The presenter reports back through onSuccess or
 * onError. The type extra decides whether leaving the screen reopens BindbankcardActivity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerAddBankActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.AddBankActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.BankInfoBean;
import com.dranotro.zczx.mvp.presenter.activity.AddBankActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.BandCardEditText;
import com.dranotro.zczx.mvp.view.dialog.DialogTool;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import javax.inject.Inject;

public class AddBankActivity extends BaseActivity {


    @Inject
    AddBankActivityPresenter presenter;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.peo_name)
    EditText peo_name;
    @BindView(R.id.bankcardnum_et)
    BandCardEditText bankcardnum_et;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_choose_bank_name)
    ImageView ivChooseBankName;
    @BindView(R.id.rl_bank_branch)
    LinearLayout rlBankBranch;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_address_container)
    LinearLayout rlAddressContainer;
    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.tv_warning)
    TextView tvWarning;

    private int type = 1;//2：返回或添加成功后跳转到BindbankcardActivity
    private String money = "0.00";//传给BindbankcardActivity的金额
    private Intent intent = null;
    private InputMethodManager imm = null;
    private String cardnum = "";//银行卡号
    private String bankName = "";//开户银行

    private String realName = "";
    private String bankCardNum = "";
    private String openCity = "";
    private String openBank = "";
    /**
     * Loaded from the R.array.bankName resource the first time the bank list is opened, then
     * reused for later dialogs.
     */
    private String[] bankNames = null;
    private Dialog dialog;

    private BankInfoBean bankInfoBean;//银行卡信息
    private CityConfig cityConfig;//城市配置信息
    private CityPickerView cityPicker;

    private String[] items ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addbank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar_title.setText("绑定银行卡");
        // Injection has to happen before any click can reach addbank, because addbank calls the
        // injected presenter.
        DaggerAddBankActivityComponent.builder().addBankActivityMoudle(new AddBankActivityMoudle(this)).build().inject(this);
        type = getIntent().getIntExtra("type", 1);
        // getStringExtra returns null when the extra is absent, so this replaces the "0.00"
        // default whenever the caller passes no money.
        money = getIntent().getStringExtra("money");

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (bankcardnum_et != null) {
            // The watcher rebuilds the card number with spaces removed after every edit, so the
            // formatted text in BandCardEditText never reaches the Luhn check.
            bankcardnum_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    LogUtil.d("before: CharSequence = " + s + " start = " + start + " after = " + after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogUtil.d("onTextChanged: CharSequence = " + s + " start = " + start + " before = " + before + " count = " + count);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    LogUtil.d("after: Editable = " + s.toString());
                    if (s != null && s.toString().trim().replaceAll(" ", "").length() > 0) {
                        cardnum = s.toString().trim().replaceAll(" ", "");
                        // The bank is looked up from the number only for 15 to 19 digits that pass
                        // checkBankCard. For example, 16 digits with a wrong last digit skip the
                        // lookup and fall through to the next branch.
                        if (StringUtils.isNotNull(cardnum) && cardnum.length() >= 15 && checkBankCard(cardnum)) {
                            LogUtil.d("cardnum = " + cardnum + "长度 = " + cardnum.length());
                            bankInfoBean = new BankInfoBean(cardnum);
                            tvBankName.setText(bankInfoBean.getBankName());
                            bankName = bankInfoBean.getBankName();
                            LogUtil.d("bankName = " + bankName);
                            // Cards from the construction bank need no city or branch, so those
                            // rows and the warning are hidden for them. Every other bank name
                            // shows them.
                            if (StringUtils.isNotNull(bankName) && bankName.contains("建设银行") || bankName.contains("中国建设银行")) {
                                rlAddressContainer.setVisibility(View.GONE);
                                rlBankBranch.setVisibility(View.GONE);
                                tvWarning.setVisibility(View.GONE);
                            } else {
                                rlAddressContainer.setVisibility(View.VISIBLE);
                                rlBankBranch.setVisibility(View.VISIBLE);
                                tvWarning.setVisibility(View.VISIBLE);
                            }

                        } else if (StringUtils.isNotNull(cardnum)) {
                            rlAddressContainer.setVisibility(View.GONE);
                            rlBankBranch.setVisibility(View.GONE);
                            tvWarning.setVisibility(View.GONE);
                            tvBankName.setText("");
                            tvBankName.setHint("请选择开户银行");
                        } else if (s == null || cardnum.length() == 0) {
                            rlAddressContainer.setVisibility(View.GONE);
                            rlBankBranch.setVisibility(View.GONE);
                            tvWarning.setVisibility(View.GONE);
                            tvBankName.setText("");
                            tvBankName.setHint("请选择开户银行");
                        }
                    } else {
                        tvBankName.setText("");
                        tvBankName.setHint("请选择开户银行");
                    }
                }
            });
        }
    }


    @OnClick({R.id.toolbar_back, R.id.iv_choose_bank_name, R.id.addbank_bt, R.id.rl_address_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // With type 2, leaving this screen reopens BindbankcardActivity. This back path
                // does not forward money, unlike onSuccess.
                if (type == 2) {
                    intent = new Intent(AddBankActivity.this, BindbankcardActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.iv_choose_bank_name:
                if (bankNames == null || (bankNames != null && bankNames.length == 0)) {
                    bankNames = getResources().getStringArray(R.array.bankName);
                }
                LogUtil.d("bankNames = " + bankNames.toString());
                dialog = DialogTool.createListDialog(this, "请选择开户行", bankNames, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtil.d(which + "点击了取消按钮");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A choice made in the dialog overrides the bank found from the number,
                        // and the branch rows are toggled by the same construction-bank rule used
                        // in the watcher.
                        if (StringUtils.isNotNull(bankNames[which])) {
                            bankName = bankNames[which].trim();
                            tvBankName.setText(bankName);
                            if (StringUtils.isNotNull(bankName) && bankName.contains("建设银行") || bankName.contains("中国建设银行")) {
                                LogUtil.d("bankName = " + bankName);
                                rlAddressContainer.setVisibility(View.GONE);
                                rlBankBranch.setVisibility(View.GONE);
                                tvWarning.setVisibility(View.GONE);
                            } else {
                                rlAddressContainer.setVisibility(View.VISIBLE);
                                rlBankBranch.setVisibility(View.VISIBLE);
                                tvWarning.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, -1);

                dialog.show();
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

                break;
            case R.id.addbank_bt:
                addbank();
                break;
            case R.id.rl_address_container:
                // The keyboard is hidden first so that it does not cover the wheel picker. Each
                // tap either hides a visible picker or builds a fresh one.
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (cityPicker != null && cityPicker.isShow()) {
                    cityPicker.hide();
                } else {
                    showCityPicker();
                }

                break;
        }
    }


    /**
     * 添加银行卡
     */
    private void addbank() {

        realName = peo_name.getText().toString().trim();
        // The bank name is read from the label, not from the bankName field, so whichever of the
        // lookup or the dialog ran last wins.
        bankName = tvBankName.getText().toString().trim();
        bankCardNum = bankcardnum_et.getText().toString().trim().replaceAll(" ", "").trim();

        if (StringUtils.isNotNull(realName) && StringUtils.isNotNull(bankName) && StringUtils.isNotNull(bankCardNum)) {
            // zMember, token and isLogin are inherited session state. If any of them is missing,
            // the user is sent to reLogin instead of the presenter being called.
            if (zMember != null && StringUtils.isNotNull(zMember.getmNumber()) && StringUtils.isNotNull(token) && isLogin) {
                LogUtil.d("mNumer====" + zMember.getmNumber() + "\ns1 = " + realName + "\ns2 = " + bankName + "\ns3 = " + bankCardNum);
                // City and branch are required only for banks other than the construction bank.
                // For that bank the call passes openCity and openBank as empty strings.
                if (!bankName.contains("建设银行") && !bankName.contains("中国建设银行")) {
                    openCity = etAddress.getText().toString().trim();
                    openBank = etBankBranch.getText().toString().trim();
                    if (StringUtils.isNull(openCity)) {
                        ToastUtils.showShort("请选择开户行所属城市或者地区");
                    } else if (StringUtils.isNull(openBank)) {
                        ToastUtils.showShort("请选择开户银行的所属支行");
                    } else {
                        presenter.addBankcard(token, zMember.getmNumber(), realName, bankName, bankCardNum, openCity, openBank);
                    }
                } else {
                    openCity = "";
                    openBank = "";
                    presenter.addBankcard(token, zMember.getmNumber(), realName, bankName, bankCardNum, openCity, openBank);
                }
            } else {
                reLogin();
            }

        } else {
            ToastUtils.showShort("您输入银行卡信息不完整");
        }

    }


    /**
     * 添加银行卡成功
     *
     * @param token
     */
    public void onSuccess(String token) {
        // The presenter returns a new token, which is saved before leaving. With type 2, this
        // screen hands money on to BindbankcardActivity.
        saveToken(token);
        Toast.makeText(this, "添加银行卡成功", Toast.LENGTH_SHORT).show();
        if (type == 2) {
            Intent intent = new Intent(AddBankActivity.this, BindbankcardActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("money", money);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }


    public void onError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * CityPickerView
     */
    private void showCityPicker() {
        // The wheel opens preset to a fixed province, city and district, and shows all three
        // levels with detailed city info.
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
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build();
        cityPicker = new CityPickerView(cityConfig);
        cityPicker.show();
        // The listener is attached after show(). The picker calls it only when the user confirms
        // or cancels, so the order does not lose a selection.
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The address is only written when StringUtils.isNotNull accepts the district id.
                // It is the province name, city name and district name joined with no
                // separator.
                if (StringUtils.isNotNull(district.getId())) {
                    etAddress.setText(province.getName() + city.getName() + district.getName());
                    LogUtil.d(district.getId());
                }
            }

            @Override
            public void onCancel() {

                cityPicker.hide();
            }
        });
    }



    /*
     * 银行卡号码是15-19位，且符合Luhm算法。
	 */
    public static boolean checkBankCard(String bankCard) {
        int bankLen = bankCard.length();
        // Lengths outside 15 to 19 are rejected before the check digit is computed. The last digit
        // is then compared with the check digit computed from all the digits before it.
        if (bankLen < 15 || bankLen > 19) {
            return false;
        } else {
            char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
            // getBankCardCheckCode returns 'N' when the prefix is not all digits, so a number
            // containing letters never matches.
            return bit != 'N' && bankCard.charAt(bankCard.length() - 1) == bit;
        }
    }

    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        // The digits are walked from right to left. Every even step j, starting with the digit
        // next to the check digit, is doubled, and a two-digit result is reduced by adding its
        // digits, e.g. 8 becomes 16, then 7.
        if (nonCheckCodeBankCard != null && nonCheckCodeBankCard.trim().length() != 0
                && nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数字返回N
            char[] chs = nonCheckCodeBankCard.trim().toCharArray();
            int luhmSum = 0;
            for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
                int k = chs[i] - '0';
                if (j % 2 == 0) {
                    k *= 2;
                    k = k / 10 + k % 10;
                }
                luhmSum += k;
            }
            // Trace for prefix 7992739871: reversed digits 1,7,8,9,3,7,2,9,9,7 give
            // 2+7+7+9+6+7+4+9+9+7 = 67. Then 67 % 10 = 7 and 10 - 7 = 3, so the check digit is
            // '3'. A sum ending in 0 gives '0'.
            return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
        } else {
            return 'N';
        }
    }
}
