/*
 * Shows an unpaid bill and settles it once the customer's code is scanned. onCreate reads
 * discontCode, category and price from the launching Intent, picks which rows are visible, and
 * asks the injected presenter to generate an order when the user is logged in. Otherwise it opens
 * the login screen and finishes. The presenter answers through generateOrderSuccess or
 * generateOrderFail; the success path fills the views and builds billParams. A scan started from
 * the scanner row adds the customer id to billParams and calls dealNoPayBill behind a spinner, and
 * dealOrderSuccess or dealOrderFail closes it, so an order must be generated before a scan sends
 * complete parameters.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerNoPayBillActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.NoPayBillActivityMoudle;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.NoPayBillActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class NoPayBillActivity extends BaseActivity {

    @Inject
    NoPayBillActivityPresenter presenter;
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
    @BindView(R.id.iv_sogo_icon)
    ImageView ivSogoIcon;
    @BindView(R.id.tv_sogo_name)
    TextView tvSogoName;
    @BindView(R.id.tv_consume_discount_value)
    TextView tvConsumeDiscountValue;
    @BindView(R.id.ll_consume_discount)
    LinearLayout llConsumeDiscount;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_reality_discount)
    TextView tvRealityDiscount;
    @BindView(R.id.ll_reality_discount)
    LinearLayout llRealityDiscount;
    @BindView(R.id.tv_bill_profit)
    TextView tvBillProfit;
    @BindView(R.id.ll_bill_profit)
    LinearLayout llBillProfit;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.ll_bonus)
    LinearLayout llBonus;
    @BindView(R.id.iv_unpaid)
    TextView ivUnpaid;
    @BindView(R.id.tv_bill_code)
    TextView tvBillCode;
    @BindView(R.id.ll_bill_code)
    LinearLayout llBillCode;
    @BindView(R.id.tv_consume_idt)
    TextView tvConsumeIdt;
    @BindView(R.id.ll_consume_id)
    LinearLayout llConsumeId;
    @BindView(R.id.tv_consume_nickname)
    TextView tvConsumeNickname;
    @BindView(R.id.tv_discont_name)
    TextView tvDiscontName;
    @BindView(R.id.scanner)
    LinearLayout scanner;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.tv_real_discount)
    TextView tvRealDiscount;
    /**
     * Discount code taken from the Intent in onCreate and passed to generateOrder; becomes null if
     * the extra is absent.
     */
    private String discontCode = "";
    /**
     * Passed unchanged to generateOrder; never parsed here.
     */
    private String price = "";

    /**
     * Filled only from the sogoIcon and sogoName entries of the order's map in
     * generateOrderSuccess; stays empty if those keys are missing.
     */
    private String sogoIcon = "";
    private String sogoName = "";
    /**
     * 合计优惠
     */
    private BigDecimal closingAmount = BigDecimal.valueOf(0);
    /**
     * 消费原价
     */
    private BigDecimal oriAmount = BigDecimal.valueOf(0);
    /**
     * 优惠折 折扣
     */
    private BigDecimal realityDiscont = BigDecimal.valueOf(0);
    /**
     * 优惠减
     */
    private BigDecimal reaDiscon = BigDecimal.valueOf(0);
    /**
     * 奖励金
     */
    private BigDecimal assingAmount = BigDecimal.valueOf(0);

    /**
     * Request body for dealNoPayBill: generateOrderSuccess writes the bill fields and
     * onActivityResult adds xNumber, so a later scan overwrites xNumber and resends the same bill.
     */
    HashMap<String, Object> billParams = new HashMap<>();
    private Map<String, Object> map;
    /**
     * 0 takes the original price and both discount rates from the server; 1 takes the original
     * amount from the Intent and hides the two discount rows.
     */
    private Integer category = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views are not found.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("账单详情");

        // Injection has to happen before the generateOrder calls below, which use the presenter.
        DaggerNoPayBillActivityComponent.builder()
                .noPayBillActivityMoudle(new NoPayBillActivityMoudle(this))
                .build().inject(this);

        discontCode = getIntent().getStringExtra("discontCode");
        // Defaults to 0 when the extra is missing, giving the server-priced layout.
        category = getIntent().getIntExtra("category", 0);
        LogUtil.d("category = " + category);
        // Any category other than 0 or 1 leaves the rows as the layout declares them and later
        // ends in the login branch.
        if (category == 0) {
            llOriginalPrice.setVisibility(View.VISIBLE);
            llDiscount.setVisibility(View.VISIBLE);
            llRealityDiscount.setVisibility(View.VISIBLE);
        } else if (category == 1) {
            String temp = getIntent().getStringExtra("oriAmount");
            // Cut to two decimals without rounding up, e.g. "12.349" becomes 12.34 and "0.009"
            // becomes 0.00, which then fails the positive-amount test below.
            oriAmount = new BigDecimal(temp).setScale(2, BigDecimal.ROUND_DOWN);
            llDiscount.setVisibility(View.GONE);
            llRealityDiscount.setVisibility(View.GONE);
        }
        price = getIntent().getStringExtra("price");

        // An order is requested only with a discount code, plus a positive amount for category 1;
        // when not logged in inside these branches nothing is requested and the screen stays as
        // laid out.
        if (StringUtils.isNotNull(discontCode) && (category == 0)) {
            if (StringUtils.isNotNull(token) && null != zMember && isLogin) {
                presenter.generateOrder(discontCode, price);
            }
        } else if (StringUtils.isNotNull(discontCode) && (category == 1 && oriAmount.compareTo(BigDecimal.valueOf(0.00)) > 0)) {
            if (StringUtils.isNotNull(token) && null != zMember && isLogin) {
                presenter.generateOrder(discontCode, price);
            }
        } else {
            // Every other case, such as a missing code, zero amount or unknown category, sends the
            // user to log in and closes this screen.
            startActivity(new Intent(this, LoginActivity.class));
            NoPayBillActivity.this.finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_pay_bill;
    }


    private ProgressDialog dialog;

    /**
     * Handles the toolbar back arrow and the scanner row, the two views wired for clicks.
     */
    @OnClick({R.id.toolbar_back, R.id.scanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.scanner:
                // Both permissions are requested together; onGranted runs only when they are
                // granted, onDenied otherwise.
                AndPermission.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permission) {
                                // The scanner config is created on first use and reused on later
                                // taps, with its options reapplied each time.
                                if (null == config) {
                                    config = new ZxingConfig();
                                }
                                config.setPlayBeep(true);//是否播放扫描声音
                                config.setShake(true);//是否震动
                                config.setDecodeBarCode(true);//是否扫描条形码
                                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                                config.setFullScreenScan(true);//是否全屏扫描
                                Intent intent = new Intent(NoPayBillActivity.this, CaptureActivity.class);
                                intent.putExtra("zxingConfig", config);
                                // The result returns to onActivityResult, whose switch matches the
                                // literal 111.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Opens this app's system settings page so the user can grant the
                                // permission by hand, and explains why scanning failed.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(NoPayBillActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();

                break;
            default:
                break;
        }
    }

    private ZxingConfig config;
    /**
     * Must stay equal to the 111 case in onActivityResult, or scan results are ignored.
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Customer id parsed from the last scan; kept between scans but reassigned on each accepted
     * one.
     */
    private String result;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while parsing or dispatching closes the spinner if one exists and is only
        // printed.
        try {
            switch (requestCode) {
                case 111:
                    if (RESULT_OK == resultCode) {
                        if (null != data) {
                            String content = data.getStringExtra("codedContent");
                            // Example: "a?customerId=ABC123&t=1" gives key "customerId=",
                            // remainder "ABC123&t=1", '&' at 6, so result is "ABC123"; with no '&'
                            // the whole remainder is used.
                            if (StringUtils.isNotNull(content) && (content.contains("customerld=") || content.contains("customerId="))) {
                                // When the text holds both keys, "customerId=" wins.
                                String key = content.contains("customerId=") ? "customerId=" : "customerld=";
                                String value = content.substring(content.indexOf(key) + key.length());
                                int end = value.indexOf('&');
                                result = end >= 0 ? value.substring(0, end) : value;
                            } else {
                                // Scans holding neither key are dropped without any message.
                                return;
                            }
                            if (StringUtils.isNotNull(result)) {
                                // Settlement needs a logged-in member and token; otherwise reLogin
                                // is called and no spinner is shown.
                                if (null != zMember && isLogin && StringUtils.isNotNull(token)) {
                                    LogUtil.d(result);
                                    if (StringUtils.isNotNull(result) && billParams != null) {
                                        // Trimmed so spaces around the scanned id are not sent.
                                        billParams.put("xNumber", result.trim());
                                        LogUtil.d("billParams = " + billParams.toString());
                                        presenter.dealNoPayBill(billParams);
                                    }
                                    // The spinner can be closed with Back but not by touching
                                    // outside; dealOrderSuccess, dealOrderFail or the catch block
                                    // close it otherwise.
                                    dialog = new ProgressDialog(this);
                                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setTitle("互惠通提示");
                                    dialog.setIcon(R.mipmap.logo);
                                    dialog.setMessage("正在结算,请稍候...");
                                    dialog.show();

                                } else {
                                    reLogin();
                                }
                            }

                        }
                    }
                    break;

            }
        } catch (Exception e) {
            if (dialog != null) {
                dialog.cancel();
            }
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback after an order is generated; a null order closes the screen.
     */
    public void generateOrderSuccess(ZConsumerSale zConsumerSale) {
        if (zConsumerSale != null) {
            map = zConsumerSale.getMap();
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            // Every map entry is logged, but only sogoIcon and sogoName are kept, each as its
            // value's toString.
            for (Map.Entry<String, Object> entry : entries) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                LogUtil.d("key=" + key + " value=" + value);
                if (key.equals("sogoIcon")) {
                    sogoIcon = value;
                } else if (key.equals("sogoName")) {
                    sogoName = value;
                }
            }

            // An icon that fails to load falls back to default_shop_logo.
            Glide.with(this).load(sogoIcon).error(R.drawable.default_shop_logo).into(ivSogoIcon);
            tvSogoName.setText(sogoName);
            closingAmount = zConsumerSale.getClosingAmount();
            tvConsumeDiscountValue.setText(String.valueOf(closingAmount));// 合计优惠

            // Category 0 overwrites the amounts with server values; otherwise the Intent amount
            // stays and both discount rates remain zero, which still go into billParams.
            if (category == 0) {
                oriAmount = zConsumerSale.getOriAmount();
                tvOriginalPrice.setText(String.valueOf(oriAmount));

                realityDiscont = zConsumerSale.getRealityDiscont();
                // Shown with a percent sign appended, e.g. a rate of 95 displays as "95%".
                tvDiscount.setText(realityDiscont + "%");

                reaDiscon = zConsumerSale.getReaDiscon();
                tvRealityDiscount.setText(reaDiscon + "%");
            } else {
                tvOriginalPrice.setText(String.valueOf(oriAmount));
            }

            assingAmount = zConsumerSale.getAssingAmount();
            tvBonus.setText(String.valueOf(assingAmount));

            // Bill profit shows the same total as the total discount row; dealOrderSuccess reads
            // this text back.
            tvBillProfit.setText(String.valueOf(closingAmount).toString());
            tvBillCode.setText(zConsumerSale.getSaleCode());
            tvConsumeIdt.setText(zConsumerSale.getMerCode());
            tvConsumeNickname.setText(zConsumerSale.getDiscountCode());
            tvDiscontName.setText(zConsumerSale.getScheme());

            billParams.put("sogoName", sogoName);
            billParams.put("discountAmount", zConsumerSale.getDiscountAmount());
            // Takes the server's original amount in both categories, not the Intent amount shown
            // for category 1.
            billParams.put("oriAmount", zConsumerSale.getOriAmount());
            billParams.put("realityDiscont", realityDiscont);
            billParams.put("reaDiscon", reaDiscon);
            billParams.put("assingAmount", assingAmount);
            billParams.put("closingAmount", closingAmount);
            billParams.put("saleCode", zConsumerSale.getSaleCode());
            // zMember is non-null here because onCreate requests an order only when zMember is
            // set.
            billParams.put("mNumber", zMember.getmNumber());
            billParams.put("merCode", zConsumerSale.getMerCode());
            billParams.put("scheme", zConsumerSale.getScheme());
            billParams.put("discontCode", zConsumerSale.getDiscountCode());
            billParams.put("token", token);
            // Sent as the string "0" or "1" rather than a number.
            billParams.put("category", String.valueOf(category));

        } else {
            finish();
        }
    }

    /**
     * Presenter callback when order generation fails: shows the message and leaves the screen.
     */
    public void generateOrderFail(String message) {
        ToastUtils.showShortToast(this, message);
        finish();
    }

    /**
     * Presenter callback after settlement; a non-empty token is saved and leads to the success
     * screen, while an empty one only closes the spinner.
     */
    public void dealOrderSuccess(String token) {
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
        }
        if (StringUtils.isNotNull(token)) {
            saveToken(token);
            ToastUtils.showShortToast(NoPayBillActivity.this, "交易成功");
            Intent intent = new Intent(NoPayBillActivity.this, OrederSuccessActivity.class);
            // Passes the displayed profit text, equal to closingAmount, on to the success screen.
            billProfit = (String) tvBillProfit.getText();
            intent.putExtra("billProfit", billProfit);
            startActivity(intent);
            NoPayBillActivity.this.finish();
        }
    }

    private String billProfit;

    /**
     * Presenter callback when settlement fails: closes the spinner, shows the message and leaves
     * the screen.
     */
    public void dealOrderFail(String message) {
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
        }
        ToastUtils.showShortToast(this, message);
        finish();
    }
}
