/*
 * Runs the payment screen for paying a merchant. It reads merchant and discount details from the
 * launching intent and sends the typed amount to the presenter to create an order. It then asks
 * for a six-digit payment password in a bottom dialog with a custom keyboard. The public callbacks
 * move the flow forward in order: generateOrderSuccess stores the sale and opens the password
 * dialog, verifyPwdSuccess stores the new token and submits the sale, and dealOrderSuccess or
 * dealOrderFail closes the progress dialog and opens InitiativeOrderActivity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerPayMoneyActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyActivityMoudle;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.PayMoneyActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 付款操作
 */

public class PayMoneyActivity extends BaseActivity implements
		CustomerKeyboard.CustomerKeyboardClickListener,
		PasswordEditText.PasswordFullListener {

	@BindView(R.id.toolbar_back)
	ImageView toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.iv_sogo_icon)
	ImageView ivSogoIcon;
	@BindView(R.id.tv_sogo_name)
	TextView tvSogoName;
	@BindView(R.id.ll_payee)
	LinearLayout llPayee;
	@BindView(R.id.et_input_money)
	EditText etInputMoney;
	@BindView(R.id.btn_pay)
	Button btnPay;

	/**
	 * 优惠编号
	 */
	private String discontCode = "";
	/**
	 * When this is "1", the amount field is prefilled from the intent's oriAmount. The value is
	 * also sent with the bill and passed to the next screen.
	 */
	private String category = "";
	/**
	 * 商家的会员手机号码
	 */
	private String mNumber = "";
	private String sogoName = "";
	private String contactIcon = "";
	private String sogoIcon = "";
	/**
	 * Holds the sale's extra key/value pairs; submitOrder reads only sogoIcon and sogoName from
	 * it.
	 */
	private Map<String, Object> map = null;

	@Inject
	PayMoneyActivityPresenter presenter;

	/**
	 * Request parameters for dealNoPayBill. The field is reused, so a second submission overwrites
	 * the same keys.
	 */
	HashMap<String, Object> map1 = new HashMap<>();

	private BigDecimal closingAmount =  BigDecimal.valueOf(0L);
	private BigDecimal oriAmount =  BigDecimal.valueOf(0L);
	private BigDecimal realityDiscont =  BigDecimal.valueOf(0L);
	private BigDecimal reaDiscon = BigDecimal.valueOf(0L);
	private BigDecimal assingAmount =  BigDecimal.valueOf(0L);
	private Intent intent;
	private ProgressDialog dialog;

	private PasswordEditText mPasswordEditText;
	private CustomerKeyboard mCustomerKeyboard;
	/**
	 * Set only when the password field reports full and cleared on any delete, so the OK check
	 * sees either null or a complete password.
	 */
	private String payPwd;
	private CommonDialog.Builder builder = null;
	private ZConsumerSale zConsumerSale = null;
	/**
	 * Computed in submitOrder as oriAmount - assingAmount - closingAmount and passed to the next
	 * screen as a string.
	 */
	private BigDecimal rebate = new BigDecimal(0); //返佣
	private String oriPrice = "";
	private int type = 0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		toolbarTitle.setText("付款");
		// Injection must run before any click, because onViewClicked uses presenter.
		DaggerPayMoneyActivityComponent.builder().payMoneyActivityMoudle(new PayMoneyActivityMoudle(this)).build().inject(this);
		type = getIntent().getIntExtra("type", 0);
		discontCode = getIntent().getStringExtra("discontCode");
		category = getIntent().getStringExtra("category");
		// Comparing from the literal keeps a null category from throwing.
		if ("1".equals(category)){
			oriPrice = getIntent().getStringExtra("oriAmount");
			etInputMoney.setText(oriPrice);
		}
		mNumber = getIntent().getStringExtra("mNumber");
		sogoName = getIntent().getStringExtra("sogoName");
		contactIcon = getIntent().getStringExtra("contactIcon");
		// If any required extra is missing, the screen closes instead of showing an incomplete
		// payee.
		if (StringUtils.isNull(discontCode)||StringUtils.isNull(category)||StringUtils.isNull(mNumber)||StringUtils.isNull(sogoName)||StringUtils.isNull(contactIcon)){
			finish();
		}else {
			tvSogoName.setText(sogoName);
			Glide.with(this).load(contactIcon).error(R.mipmap.default_circle).into(ivSogoIcon);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_pay_money;
	}

	@OnClick({R.id.toolbar_back, R.id.btn_pay})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.toolbar_back:
			finish();
			break;
		case R.id.btn_pay:
			// Only emptiness is checked here; the trimmed text goes to the presenter unparsed.
			if (StringUtils.isNotNull(etInputMoney.getText().toString().trim())) {
				String money = etInputMoney.getText().toString().trim();
				presenter.generateOrder(discontCode,money);
			} else {
				ToastUtils.showShort("请输入金额");
			}
			break;
		}
	}

	/**
	 * 生成订单回调
	 * @param sale
	 */
	public void generateOrderSuccess(ZConsumerSale sale) {
		if (sale != null) {
			zConsumerSale = sale;
			LogUtil.d(zConsumerSale.toString());
			// The password is requested only with a member, a login flag and a token; otherwise
			// reLogin runs instead.
			if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
				showPasswordDialog(zConsumerSale);
			}else {
				reLogin();
			}
		}
	}

	/**
	 * 提交订单操作
	 * @param zZsale
	 */
	private void submitOrder(ZConsumerSale zZsale){
		try {
			if (zZsale != null) {
				map = zZsale.getMap();
				// Values from the sale's map override the intent's sogoName; a null map value
				// throws in toString and ends in the catch.
				if (map != null && map.size() > 0) {
					for (Map.Entry<String, Object> m : map.entrySet()) {
						String key = m.getKey().toString();
						String value = m.getValue().toString();
						LogUtil.d("key=" + key + " value=" + value);
						if ("sogoIcon".equals(key)){
							sogoIcon = value;
						}else if ("sogoName".equals(key)){
							sogoName = value;
						}
					}
				}
				closingAmount = zZsale.getClosingAmount();
				oriAmount = zZsale.getOriAmount();
				realityDiscont = zZsale.getRealityDiscont();
				reaDiscon = zZsale.getReaDiscon();
				assingAmount = zZsale.getAssingAmount();
				// Example: oriAmount 100, assingAmount 10, closingAmount 80 gives a rebate of 10.
				// A null amount throws here, before any request is sent.
				rebate = oriAmount.subtract(assingAmount).subtract(closingAmount); //oriAmount - assingAmount - closingAmount
				LogUtil.d("返佣 = "+rebate);
				map1.put("sogoName", sogoName);
				map1.put("discountAmount", zZsale.getDiscountAmount());
				map1.put("oriAmount", zZsale.getOriAmount());//店面金额
				// Only the two discount values default to zero; the other amounts go in as
				// returned.
				if (realityDiscont == null) {
					realityDiscont = new BigDecimal(0);
				}
				map1.put("realityDiscont", realityDiscont);
				if (reaDiscon == null) {
					reaDiscon = new BigDecimal(0);
				}
				map1.put("reaDiscon", reaDiscon);//实现优惠金额
				map1.put("assingAmount", assingAmount);
				map1.put("closingAmount", closingAmount);//闭店支付金额
				map1.put("saleCode", zZsale.getSaleCode());//销售订单号
				// xNumber is the merchant number from the intent, while mNumber is the logged-in
				// member's own number.
				map1.put("xNumber", mNumber);//商家登陆账号
				map1.put("mNumber", zMember.getmNumber());//会员登陆账号
				map1.put("merCode", zZsale.getMerCode());//商家的merCode
				map1.put("scheme", zZsale.getScheme());
				map1.put("discontCode", zZsale.getDiscountCode());
				map1.put("token", token);
				map1.put("category",category);
				presenter.dealNoPayBill(map1);
				// One dialog is reused across submissions; back cancels it, touching outside does
				// not.
				if (dialog == null) {
					dialog = new ProgressDialog(this);
				}
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setTitle("互惠通提示");
				dialog.setIcon(R.mipmap.logo);
				dialog.setMessage("正在结算,请稍候...");
				dialog.show();
			} else {
				LogUtil.d("生成订单失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.showShort("生成订单失败,请重试!");
		}
	}

	/**
	 * 生成订单失败回调
	 * @param msg
	 */
	public void generateOrderFail(String msg) {
		com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, msg);
		finish();
	}

	/**
	 * 显示输入支付密码对话框
	 * @param zSale
	 */
	private void showPasswordDialog(ZConsumerSale zSale) {
		LogUtil.d("显示密码输入框");
		builder = new CommonDialog.Builder(this)
				.fullWidth().fromBottom()
				.setView(R.layout.dialog_customer_keyboard);
		// Back cannot close the keyboard dialog; only the delete_dialog view or a valid OK closes
		// it.
		builder.setCancelable(false);
		builder.setOnClickListener(R.id.delete_dialog,
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						builder.dismiss();
					}
				});
		builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Requires exactly six characters; payPwd is null until passwordFull fires.
				if (StringUtils.isNotNull(payPwd)
						&& payPwd.length() == 6) {
					builder.dismiss();
					presenter.checkOldPaymentPwd(zMember.getmNumber(), payPwd, token);
				} else {
					// A short or missing password turns the title red and keeps the dialog open.
					TextView tvTitle = (TextView) builder
							.getView(R.id.cus_pwd_title);
					tvTitle.setTextColor(Color.parseColor("#ff0000"));
					tvTitle.setText("请输入6位支付密码");
				}
			}
		});

		// After show(), the keyboard and password field are looked up and wired to this activity,
		// so digits arrive in click and delete, and a full password arrives in passwordFull.
		builder.create().show();
		mCustomerKeyboard = (CustomerKeyboard) builder
				.getView(R.id.custom_key_board);
		mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
		mPasswordEditText = (PasswordEditText) builder
				.getView(R.id.password_edit_text);
		mPasswordEditText.setOnPasswordFullListener(this);
	}
	/**
	 * 输入的密码
	 * @param number
	 */
	@Override
	public void click(String number) {
		mPasswordEditText.addPassword(number);
	}
	/**
	 * 删除
	 */
	@Override
	public void delete() {
		mPasswordEditText.deleteLastPassword();
		// Clearing payPwd makes OK reject until the field is full again.
		payPwd = null;
	}
	@Override
	public void passwordFull(String pwd) {
		payPwd = pwd;
		// Reveals the OK button, styled dark, once six digits are entered.
		if (builder != null) {
			TextView tvOk = builder.getView(R.id.tv_ok);
			tvOk.setVisibility(View.VISIBLE);
			tvOk.setText("确定");
			tvOk.setTextColor(Color.parseColor("#333333"));
		}
	}

	/**
	 * 验证密码成功回调
	 * @param respToken
	 */
	public void verifyPwdSuccess(String respToken) {
		// The token from the response replaces both the in-memory token and the saved one.
		token = respToken;
		saveToken(token);
		if (zConsumerSale != null) {
			LogUtil.d(zConsumerSale.toString());
			submitOrder(zConsumerSale);
		}else {
			LogUtil.d("生成订单失败,请重试!");
			finish();
		}
	}

	/**
	 * 验证密码失败回调
	 * @param msg
	 */
	public void verifyPwdFail(String msg) {
		// The password dialog was already dismissed by OK, so retrying means pressing pay again,
		// which creates a new order through generateOrder.
		com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, msg);
	}

	/**
	 * 互惠通－交易成功回调
	 * @param msg
	 */
	public void dealOrderSuccess(String msg) {
		if (dialog != null) {
			dialog.cancel();
			dialog.dismiss();
		}
		// The returned message is saved as the token; if it is empty, the screen stays open with
		// no message.
		if (StringUtils.isNotNull(msg)) {
			saveToken(msg);
			ToastUtils.showShort("交易成功");
			intent = new Intent(this, InitiativeOrderActivity.class);
			intent.putExtra("sogoName", sogoName);
			LogUtil.d("sogoIcon = " + contactIcon);
			// The intent's contactIcon is sent as sogoIcon, not the icon parsed from the sale's
			// map.
			intent.putExtra("sogoIcon", contactIcon);
			intent.putExtra("rebate", String.valueOf(rebate));
			intent.putExtra("oriAmount", String.valueOf(oriAmount));
			intent.putExtra("state", 1);
			intent.putExtra("category", category);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 互惠通－交易失败回调
	 * @param msg
	 */
	public void dealOrderFail(String msg) {
		if (dialog != null) {
			dialog.cancel();
			dialog.dismiss();
		}
		com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, msg);
		// On failure, the order screen is opened with state 0 and no other extras.
		intent = new Intent(this, InitiativeOrderActivity.class);
		intent.putExtra("state", 0);
		startActivity(intent);
		finish();
	}
}
