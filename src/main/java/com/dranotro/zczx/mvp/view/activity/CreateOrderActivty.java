/*
 * Shows a points-exchange order for one product, makes the user pick a delivery address, collects
 * a six-digit payment password and submits the order through the injected presenter. onCreate
 * fills the product card from whichever of two serialized Intent extras is present, and
 * onActivityResult stores the chosen address in receiptinfo. Tapping tv_go_pay copies the same
 * source object into an ExchangeParamBody and opens a bottom dialog with a custom keyboard. Key
 * presses reach the PasswordEditText through click and delete, passwordFull stores payPwd and
 * reveals the confirm button, and confirming passes body plus password to presenter.doPay.
 * doPaySuccess and doPayFail close the shared dialog afterwards.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerCreateOrderActivtyComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.CreateOrderActivtyMoudle;
import com.dranotro.zczx.mvp.model.bean.ExchangeParamBody;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.mvp.presenter.activity.CreateOrderActivtyPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CreateOrderActivty extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener,
        CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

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
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_specs)
    TextView tvSpecification;
    @BindView(R.id.rl_goods)
    LinearLayout rlGoods;
    @BindView(R.id.tv_pay_point)
    TextView tvPayPoint;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_do_select)
    LinearLayout llDoSelect;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_remark)
    EditText etRemark;
    /**
     * Product passed under the "IngegralGoods" extra; count, pay_points and postage are strings,
     * and pay_points is a per-unit price that this class multiplies by count.
     */
    private IntegralGoods ingegralGoods;
    /**
     * Item passed under the "Integralitem" extra; unlike ingegralGoods, its pay_points is shown
     * and sent as the total, with unit_price kept separately.
     */
    private Integralitem integralitem;
    /**
     * The password dialog currently on screen; null until the first showPasswordDialog call,
     * replaced on each call, and dismissed by the confirm, close and pay-result paths.
     */
    private CommonDialog.Builder builder = null;
    @Inject
    CreateOrderActivtyPresenter presenter;
    // 自定义键盘
    private CustomerKeyboard mCustomerKeyboard;
    // 密码输入框
    private PasswordEditText mPasswordEditText;
    // 支付密码
    private String payPwd;
    //收货地址
    private IntegralReceiptinfo receiptinfo;
    /**
     * Order payload, built on each tv_go_pay tap that has an address; the password is added to it
     * only when the dialog is confirmed.
     */
    private ExchangeParamBody body;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks the annotated views up in the layout
        // just inflated.
        ButterKnife.bind(this);
        DaggerCreateOrderActivtyComponent.builder()
                .createOrderActivtyMoudle(new CreateOrderActivtyMoudle(this))
                .build()
                .inject(this);
        toolbarTitle.setText("创建订单");
        // The extra key is spelled "IngegralGoods" and must match exactly what the launching
        // screen puts in.
        ingegralGoods = (IntegralGoods) this.getIntent().getSerializableExtra("IngegralGoods");
        integralitem = (Integralitem) getIntent().getSerializableExtra("Integralitem");
        // Hides the address summary and shows the pick-an-address prompt until onActivityResult
        // reverses this. If both extras are present, the integralitem block below runs second and
        // overwrites these views.
        if (ingegralGoods != null) {
            llSelectAddress.setVisibility(View.GONE);
            llDoSelect.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNull(ingegralGoods.getFile_path())) {
                Glide.with(this).load(ingegralGoods.getFile_path())
                        .error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade(200)
                        .into(ivGoodsImg);
            }
            if (StringUtils.isNotNull(ingegralGoods.getGoods_name())) {
                tvTitle.setText(ingegralGoods.getGoods_name());
            }
            if (StringUtils.isNotNull(ingegralGoods.getCount())) {
                // %S upper-cases the value; for a numeric count such as "3" this shows "数量: 3".
                tvBuyCount.setText(String.format("数量: %S", ingegralGoods.getCount()));
            }
            if (StringUtils.isNotNull(ingegralGoods.getPay_points())) {
                tvPoint.setText(ingegralGoods.getPay_points() + "积分");
                //计算需要支付的积分总额
                BigDecimal payPoint = new BigDecimal(ingegralGoods.getPay_points()).multiply(new BigDecimal(ingegralGoods.getCount()));
                tvPayPoint.setText(payPoint + "积分");
                String needPay = payPoint + "积分";
                // With postage "8.00" the summary becomes "需付(含运费):\n150积分 + ¥8.00元"; with "0" it
                // shows 包邮 and "需付:\n150积分". When getPostage fails StringUtils.isNotNull, needPay
                // stays just "150积分".
                if (StringUtils.isNotNull(ingegralGoods.getPostage())) {
                    if (Double.valueOf(ingegralGoods.getPostage()) > 0) {
                        tvPostage.setText("¥ " + ingegralGoods.getPostage() + "元");
                        needPay = "需付(含运费):\n" + needPay + " + ¥" + ingegralGoods.getPostage() + "元";
                    } else {
                        tvPostage.setText("包邮");
                        needPay = "需付:\n" + needPay;
                    }
                }
                tvPayMoney.setText(needPay.trim());
            }
        }
        if (integralitem != null) {
            llSelectAddress.setVisibility(View.GONE);
            llDoSelect.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNull(integralitem.getGoods_path())) {
                Glide.with(this).load(integralitem.getGoods_path())
                        .error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade(200)
                        .into(ivGoodsImg);
            }
            if (StringUtils.isNotNull(integralitem.getSku_group())) {
                tvSpecification.setVisibility(View.VISIBLE);
                tvSpecification.setText(integralitem.getSku_group());
            }
            if (StringUtils.isNotNull(integralitem.getGoods_name())) {
                tvTitle.setText(integralitem.getGoods_name());
            }
            if (StringUtils.isNotNull(String.valueOf(integralitem.getBuy_count()))) {
                tvBuyCount.setText(String.format("数量: %S", integralitem.getBuy_count()));
            }
            // This branch is keyed on unit_price, but the totals lines below show pay_points
            // unchanged, as it already holds the total.
            if (StringUtils.isNotNull(integralitem.getUnit_price())) {
                tvPoint.setText(integralitem.getUnit_price() + "积分");
                tvPayPoint.setText(integralitem.getPay_points() + "积分");
                String needPay = integralitem.getPay_points() + "积分";
                if (StringUtils.isNotNull(integralitem.getPostage())) {
                    if (Double.valueOf(integralitem.getPostage()) > 0) {
                        tvPostage.setText("¥ " + integralitem.getPostage() + "元");
                        needPay = "需付(含运费):\n" + needPay + " + ¥" + integralitem.getPostage() + "元";
                    } else {
                        tvPostage.setText("包邮");
                        needPay = "需付:\n" + needPay;
                    }
                }
                tvPayMoney.setText(needPay.trim());
            }
        }
    }

    @OnClick({R.id.toolbar_back,R.id.tv_go_pay, R.id.fl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Payment is only offered after an address has been chosen in onActivityResult;
            // otherwise a toast asks for one. Any exception while building the body, such as a
            // count string that Integer.valueOf cannot parse, is caught and printed, so no dialog
            // opens.
            case R.id.tv_go_pay:
                try {
                    if (receiptinfo != null) {
                        //数据上传类
                        body = new ExchangeParamBody();
                        // Exactly one source must be set for body to be filled; if both or neither
                        // are set, body stays a fresh ExchangeParamBody and the dialog still
                        // opens.
                        if (ingegralGoods != null && integralitem == null) {
                            body.setCount(Integer.valueOf(ingegralGoods.getCount()));
                            body.setGoodsId(ingegralGoods.getId());
                            body.setIntegralReceiptinfo(receiptinfo);
                            body.setUnit_price(ingegralGoods.getPay_points());
                            body.setGoods_path(ingegralGoods.getFile_path());
                            // Recomputes the total with int arithmetic, so count "3" and
                            // pay_points "50" send "150", while unit_price keeps the per-unit
                            // "50".
                            body.setPay_points(String.valueOf(Integer.valueOf(ingegralGoods.getCount()) * Integer.valueOf(ingegralGoods.getPay_points())));
                            // The remark is sent only when it has non-blank text, and it is
                            // trimmed first.
                            if (etRemark.getText() != null && StringUtils.isNotNull(etRemark.getText().toString().trim())) {
                                body.setRemark(etRemark.getText().toString().trim());
                            }
                            if (StringUtils.isNotNull(ingegralGoods.getPostage())) {
                                body.setPostage(ingegralGoods.getPostage());
                            }
                        } else if (ingegralGoods == null && integralitem != null) {
                            body.setCount(integralitem.getBuy_count());
                            body.setGoodsId(integralitem.getIntegral_goods_id());
                            body.setIntegralReceiptinfo(receiptinfo);
                            body.setIntegral_sku_group_id(integralitem.getIntegral_sku_group_id());
                            if (StringUtils.isNotNull(integralitem.getSku_group())) {
                                body.setSkuGroup(integralitem.getSku_group());
                            }
                            body.setUnit_price(integralitem.getUnit_price());
                            body.setPay_points(integralitem.getPay_points());
                            body.setGoods_path(integralitem.getGoods_path());
                            if (etRemark.getText() != null && StringUtils.isNotNull(etRemark.getText().toString().trim())) {
                                body.setRemark(etRemark.getText().toString().trim());
                            }
                            if (StringUtils.isNotNull(integralitem.getPostage())) {
                                body.setPostage(integralitem.getPostage());
                            }
                        }
                        //弹框输入支付密码界面
                        showPasswordDialog();
                    } else {
                        ToastUtils.showShort("请选择配送地址");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("订单信息有误，无法支付");
                    e.printStackTrace();
                }
                break;
            case R.id.fl_address:
                //跳转到选择界面
                if (StringUtils.isNotNull(integralAccountId)) {
                    startActivityForResult(new Intent(CreateOrderActivty.this,
                            SelectAddressActivity.class), 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == requestCode) {
            if (data != null) {
                if (data.getSerializableExtra("result") != null && data.getSerializableExtra("result") != null) {
                    receiptinfo = (IntegralReceiptinfo) data.getSerializableExtra("result");
                    LogUtil.d("result = " + data.getSerializableExtra("result"));
                    // Swaps the pick-an-address prompt for the filled address summary, the reverse
                    // of what onCreate set up.
                    llDoSelect.setVisibility(View.GONE);
                    llSelectAddress.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotNull(receiptinfo.getAddressee())) {
                        tvName.setText(receiptinfo.getAddressee().toString().trim());
                    }
                    if (StringUtils.isNotNull(receiptinfo.getPhone())) {
                        tvPhone.setText(receiptinfo.getPhone().toString().trim());
                    }
                    if (StringUtils.isNotNull(receiptinfo.getAddress().toString().trim())) {
                        tvAddress.setText(receiptinfo.getAddress());
                    }
                }
            }
        }
    }

    /**
     * Closes the password dialog if one exists. For a non-null item it opens
     * InitiativeOrderActivity with state -1 and the item under "IntegralItem", then finishes; a
     * null item leaves this screen open with the dialog closed.
     */
    public void doPaySuccess(Integralitem integralitem) {
        if (builder != null) {
            builder.dismiss();
        }
        if (integralitem != null) {
            LogUtil.d(integralitem.toString());
            Intent intent = new Intent(this, InitiativeOrderActivity.class);
            intent.putExtra("state", -1);
            ToastUtils.showShort("订单成功");
            intent.putExtra("IntegralItem", integralitem);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Closes any open password dialog and shows the given message as a toast; the confirm handler
     * also calls it with its own message when an exception escapes.
     */
    public void doPayFail(String message) {
        if (builder != null) {
            builder.dismiss();
        }
        ToastUtils.showShort(message);
    }

    /**
     * 显示密码输入框
     */
    private void showPasswordDialog() {
        LogUtil.d("显示密码输入框");
        payPwd = null;
        // A new builder replaces the field every time, so the pay callbacks always dismiss the
        // latest dialog.
        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        // Back and outside taps do not close the dialog; only delete_dialog, a confirm, or a pay
        // result does.
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) { //关闭当前输入框
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The password must be exactly six characters; otherwise the dialog stays open
                    // and its cus_pwd_title turns red with a prompt for six digits.
                    if (StringUtils.isNotNull(payPwd) && payPwd.length() == 6) {
                        builder.dismiss();
                        // zMember, isLogin, token and integralAccountId are inherited from
                        // BaseActivity; if any check fails, the dialog has already closed and
                        // nothing is submitted.
                        if (zMember != null && isLogin && StringUtils.isNotNull(token) &&
                                StringUtils.isNotNull(integralAccountId)) {
                            body.setPayPwd(payPwd);
                            presenter.doPay(body);
                        }
                    } else {
                        TextView view1 = builder.getView(R.id.cus_pwd_title);
                        view1.setTextColor(Color.parseColor("#ff0000"));
                        view1.setText("请输入6位支付密码");
                    }
                } catch (Exception e) {
                    doPayFail("订单支付失败");
                    e.printStackTrace();
                }
            }
        });
        // The keyboard and password field are taken from the dialog only after create().show(),
        // and this activity is registered as the listener on both.
        builder.create().show();
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    @Override
    public void passwordFull(String passowrd) {
        payPwd = passowrd;
        if (builder != null) {
            TextView view = builder.getView(R.id.tv_ok);
            view.setVisibility(View.VISIBLE);
            view.setText("确定");
            view.setTextColor(Color.parseColor("#333333"));
        }
    }

}
