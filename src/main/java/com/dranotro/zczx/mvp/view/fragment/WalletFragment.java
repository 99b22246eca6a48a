/*
 * Shows the wallet screen: balances, commission, points and a grid of account actions. Most
 * actions are gated on the cached member's pay-password flag; when it is unset, they open a bottom
 * keyboard dialog that collects the new password twice before passing it to the presenter. On each
 * resume the cached member (inherited from BaseFragment) fills the views at once, and then the
 * presenter fetches fresh wallet and point data. Presenter callbacks update the views and persist
 * the member. A QR scan launched from the toolbar is parsed by onActivityResult into a transfer, a
 * registration or a payment, depending on markers found in the scanned text.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerWalletFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.WalletFragmentModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.IntegralMemberCcs;
import com.dranotro.zczx.mvp.presenter.fragment.WalletFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;
import com.dranotro.zczx.mvp.view.activity.CashActivity;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;
import com.dranotro.zczx.mvp.view.activity.RegisterActivity;
import com.dranotro.zczx.mvp.view.activity.SettingPaymenActivity;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;
import com.dranotro.zczx.mvp.view.adapter.MyGridAdapter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyGridView;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.Validator;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class WalletFragment extends BaseFragment implements
		CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
	/**
	 * Holds the password dialog currently shown, or null before one is shown. passwordFull reads
	 * views from it, and every presenter callback, onPause and onHiddenChanged dismiss it.
	 */
	private CommonDialog.Builder builder = null;
	/**
	 * Both views are taken from the latest dialog in showPasswordDialog, so they are null until a
	 * dialog has been opened.
	 */
	CustomerKeyboard mCustomerKeyboard;
	PasswordEditText mPasswordEditText;// 密码输入框
	@BindView(R.id.gridview)
	MyGridView gridview;
	@BindView(R.id.ll_payment_qr_code)
	LinearLayout llPaymentQrCode;
	@BindView(R.id.ll_bind_bank_card)
	LinearLayout llBindBankCard;
	@BindView(R.id.fl_member)
	FrameLayout flMember;
	@BindView(R.id.iv_setting)
	ImageView ivSetting;
	@BindView(R.id.member_bg)
	ImageView memberBg;
	@BindView(R.id.head)
	CircleImageview ivHead;
	@BindView(R.id.tv_cash_balance)
	TextView tvCashBalance;
	@BindView(R.id.tv_nickname)
	TextView tvNickname;
	@BindView(R.id.tv_commission_balance)
	TextView tvCommissionBalance;
	@BindView(R.id.tv_total_commission)
	TextView tvTotalCommission;
	Unbinder unbinder;
	@BindView(R.id.ll_scan)
	LinearLayout llScan;
	private ZxingConfig config;
	/**
	 * Request code for CaptureActivity; onActivityResult handles only results that carry this
	 * code.
	 */
	private int REQUEST_CODE_SCAN = 111;
	/**
	 * Last value parsed from a scan, either a customer id or a phone number, reused across the
	 * branches of onActivityResult.
	 */
	private String result;
	private Intent intent;

	@BindView(R.id.ll_toolbar_container)
	RelativeLayout llToolbarContainer;
	@BindView(R.id.tv_integral_balance)
	TextView tvIntegralBalance;
	@Inject
	WalletFragmentPresenter presenter;
	/**
	 * Payment fields parsed from a type=3 code; they are fields, not locals, so values from an
	 * earlier scan stay until they are overwritten.
	 */
	private String discontCode;
	private String category;
	private String oriAmount;
	private String mNumber;
	private String sogoName;
	private String contactIcon;
	@BindView(R.id.tv_can_exchange_point)
	TextView tvCanExchangePoint;

	private int type = 0;
	protected Activity mActivity;
	/**
	 * Two-entry password state: count 1 means the next full entry is the first one, count 2 means
	 * it is compared with firstInput. Callbacks and onPause reset count to 1.
	 */
	private String firstInput = "";
	private String secondInput = "";
	private int count = 1;
	/**
	 * Set only by getPointBalanceSuccess; the commission grid item forwards it when present.
	 */
	private IntegralMemberCcs integralMemberCcs;
	private WalletFragment walletFragment;

	/**
	 * Attaches an empty argument bundle so that getArguments() is non-null.
	 */
	public static WalletFragment newInstance() {
		Bundle bundle = new Bundle();
		WalletFragment fragment = new WalletFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Keeps the host activity, which must be a HomeActivity elsewhere. onAttach runs before
	 * onCreate, so mActivity is already set when onCreate styles the status bar.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = (Activity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.StatusBarLightMode(mActivity);
		// Dagger injects the presenter here, which must happen before onResume calls it.
		DaggerWalletFragmentComponent.builder().walletFragmentModule(new WalletFragmentModule(this)).build().inject(WalletFragment.this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the binder is kept so onDestroyView can release the bound
		// views.
		View view = inflater.inflate(getLayoutId(), null);
		unbinder = ButterKnife.bind(WalletFragment.this, view);
		return view;				
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		MyGridAdapter adapter = new MyGridAdapter(mContext);
		// Login needs a member, the login flag and a non-empty token together. The grid below is
		// set up even when reLogin is called.
		if (zMember != null && isLogin && StringUtils.isNotNull(token)) {	
			if (tvCanExchangePoint != null) {
				tvCanExchangePoint.setSelected(true);
			}								
		} else {
			reLogin();
		}
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// Grid positions map to the adapter's item order: 0 cash, 1 commission, 2
				// transfer, 3 trade records, 4 points account. Each item opens its screen only
				// when checkIsSettingPayPassword passes, and otherwise opens the password dialog.
				switch (position) {
				case 0: // 提现
					if (checkIsSettingPayPassword()) {
						startActivity(new Intent(getActivity(), CashActivity.class));
					} else {
						showPasswordDialog();
					}
					break;
				case 1: // 赚佣金
					if (checkIsSettingPayPassword()) {
						intent = new Intent(getActivity(), CommissionActivity.class);
						// Points data is passed along only after getPointBalanceSuccess has stored
						// it with non-negative points.
						if (integralMemberCcs != null && integralMemberCcs.getEnable_points() >= 0) {
							intent.putExtra("IntegralMemberCcs", integralMemberCcs);
						}
						startActivity(intent);
					} else {
						showPasswordDialog();
					}
					break;
				case 2: // 转账
					if (checkIsSettingPayPassword()) {
						startActivity(new Intent(getActivity(), TransferActivity.class));
					} else {
						showPasswordDialog();
					}
					break;
				case 3:// 交易记录
					if (checkIsSettingPayPassword()) {
						Intent intent2 = new Intent(getActivity(), TradeRecordActivity.class);
						intent2.putExtra("title", "现金交易记录");
						intent2.putExtra("type", 1);
						startActivity(intent2);
					} else {
						showPasswordDialog();
					}
					break;
				case 4:// 积分账户
					if (checkIsSettingPayPassword()) {
						startActivity(new Intent(getActivity(), IntegralAccountActivity.class));
					} else {
						showPasswordDialog();
					}
					break;
				default:
					break;
				}
			}
		});
		
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			LogUtil.d("onResume");
			// With a cached member, the views show the stored values at once and are refreshed by
			// presenter callbacks later. Without one, the host switches to tab 0.
			if (zMember != null) {
				StatusBarUtil.customStatusBarBgColor(mActivity, "#FFDE1F");
				Glide.with(WalletFragment.this).load(zMember.getmImage()).error(R.mipmap.default_head).transform(new GlideCircleTransform(mActivity)).into(ivHead);
							
                if (StringUtils.isNotNull(zMember.getmNickname())) {
				  tvNickname.setText(zMember.getmNickname());
                } else {
                  tvNickname.setText("未设置昵称");
                }
				// ROUND_DOWN truncates toward zero, so 3.459 shows as 3.45 and is never rounded
				// up. A null balance throws, and the catch below only prints it, leaving the later
				// views unchanged.
				BigDecimal abalabce2 = zMember.getAbalabce();
				BigDecimal abalabce = abalabce2.setScale(2, BigDecimal.ROUND_DOWN);				
				BigDecimal stockright2 = zMember.getStockright();
				BigDecimal stockright = stockright2.setScale(2, BigDecimal.ROUND_DOWN);
				tvCashBalance.setText(abalabce + "元");
				tvCommissionBalance.setText(stockright + "元");						
				// Points are whole commission yuan times ten: 12.789 becomes 12.78, then 12, then
				// 120 points.
				BigDecimal myStockright = stockright.setScale(0, BigDecimal.ROUND_DOWN);
				BigDecimal multiply = myStockright.multiply(new BigDecimal(10));			
				tvCanExchangePoint.setText("可兑换为: " + multiply + "积分");
				
				// Both null and zero earnings show the fixed "0.00 元" text.
				if (zMember.getEarnMoney() != null && zMember.getEarnMoney().compareTo(BigDecimal.valueOf(0)) != 0) {
					BigDecimal math = zMember.getEarnMoney().setScale(2, BigDecimal.ROUND_DOWN);
					tvTotalCommission.setText(math + "元");
				} else {
					tvTotalCommission.setText("0.00" + " 元");
				}
				
				// Asynchronous; the answer arrives in getDataSuccess, and the point balance in
				// getPointBalanceSuccess or getPointBalanceFail.
				presenter.getWalletData(zMember.getmNumber());				
				// The points request runs only when an inherited account id is set;
				// Integer.valueOf throws on non-numeric text, which the catch absorbs.
				if (StringUtils.isNotNull(integralAccountId)) {
					presenter.getPointBalance(Integer.valueOf(integralAccountId));
				}			
			} else {
				((HomeActivity)mActivity).setSelectTab(0, true);					
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new bottom, full-width keyboard dialog on each call and wires its keys and password
	 * field back to this fragment, so click, delete and passwordFull act on this dialog's views.
	 */
	private void showPasswordDialog() {
		LogUtil.d("显示密码输入框");
		builder = new CommonDialog.Builder(mActivity).fullWidth().fromBottom().setView(R.layout.dialog_customer_keyboard);
		// Not cancelable, so the dialog closes only through its delete button or a dismiss call.
		builder.setCancelable(false);
		builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				builder.dismiss();
			}
		});
		// The dialog is shown before its child views are looked up from the builder.
		builder.create().show();
		mCustomerKeyboard = builder.getView(R.id.custom_key_board);
		mCustomerKeyboard = builder.getView(R.id.custom_key_board);
		mCustomerKeyboard.setOnCustomerKeyboardClickListener(WalletFragment.this);
		mPasswordEditText = builder.getView(R.id.password_edit_text);
		mPasswordEditText.setOnPasswordFullListener(WalletFragment.this);
	}

	/**
	 * On hide, restores a neutral status bar and closes any open password dialog. On show, the
	 * yellow bar returns only for a logged-in member.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			LogUtil.d("walletfragment隐藏");
			StatusBarUtil.customStatusBarBgColor(mActivity, "#eeeeee");
			if (builder != null) {
				builder.dismiss();
			}
		} else {
			LogUtil.d("walletfragment显示");
			if (zMember != null) {
				StatusBarUtil.customStatusBarBgColor(mActivity, "#FFDE1F");
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_wallet;
	}

	/**
	 * Leaving the screen discards a half-entered password, so the next dialog starts again from
	 * the first entry.
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (builder != null) {
			builder.dismiss();
		}
		count = 1;
		firstInput = "";
		secondInput = "";
	}

	/**
	 * Presenter callback after the pay password is set. Setting the cached flag to 0 and
	 * persisting it makes checkIsSettingPayPassword pass from now on. The token is saved and the
	 * toast shown only when the returned token is non-empty, but the dialog is closed and tab 2 is
	 * selected either way.
	 */
	public void onSuccess(String token) {
		if (builder != null) {
			builder.dismiss();
		}
		count = 1;
		((HomeActivity)mActivity).setSelectTab(2, true);
		if (StringUtils.isNotNull(token)) {
			SaveToken(token);
			if (zMember != null) {
				zMember.setIsPayPassword(0);
				SharedPreferencesUtils.saveObject(mActivity, "zMember", zMember);
			}
			ToastUtils.showShortToast(mContext, "支付密码设置成功");
		}
	}

	/**
	 * Each failure callback closes the dialog and resets count to 1, so the next attempt starts
	 * from the first entry again.
	 */
	@Override
	public void onNoPass(String msg) {
		if (builder != null) {
			builder.dismiss();
		}
		count = 1;
		ToastUtils.showShortToast(mContext, msg);
	}

	@Override
	public void onFailure(String desc) {
		if (builder != null) {
			builder.dismiss();
		}
		count = 1;
		ToastUtils.showShortToast(mContext, desc);
	}

	@Override
	public void onError(String errorMsg) {
		if (builder != null) {
			builder.dismiss();
		}
		count = 1;
		ToastUtils.showShortToast(mContext, errorMsg);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * One handler for the toolbar and action views; settings, QR payment code and bank card are
	 * gated on the pay password, while scanning is not.
	 */
	@OnClick({ 2131296562, 2131296656, 2131296749, 2131296734, 2131296686 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_setting:
			if (checkIsSettingPayPassword()) {
				mActivity.startActivity(new Intent(mActivity, SettingPaymenActivity.class));
			} else {
				showPasswordDialog();
			}
			break;
		case R.id.ll_payment_qr_code:
			if (checkIsSettingPayPassword()) {
				mActivity.startActivity(new Intent(mContext, PayMoneyCodeActivity.class));
			} else {
				showPasswordDialog();
			}
			break;
		case R.id.ll_bind_bank_card:
			if (checkIsSettingPayPassword()) {
				mActivity.startActivity(new Intent(mContext, BindbankcardActivity.class));
			} else {
				showPasswordDialog();
			}
			break;
		case R.id.ll_scan:
			// The scanner config is created once and reused, and its options are set again on each
			// tap.
			if (config == null) {
				config = new ZxingConfig();
			}
			config.setPlayBeep(true);
			config.setShake(true);
			config.setDecodeBarCode(true);
			config.setReactColor(R.color.colorAccent);
			config.setFrameLineColor(R.color.colorAccent);
			config.setScanLineColor(R.color.colorAccent);
			config.setFullScreenScan(true);

			// Asks for camera and storage access. If granted, the scanner opens for a result; if
			// denied, the app's system settings page opens with a toast.
			AndPermission.with(this)
					.permission("android.permission.CAMERA",
							"android.permission.READ_EXTERNAL_STORAGE")
					.onGranted(new Action() {
						@Override
						public void onAction(List<String> permissions) {
							Intent intent = new Intent(getActivity(),
									CaptureActivity.class);
							intent.putExtra("zxingConfig", config);
							startActivityForResult(intent, REQUEST_CODE_SCAN);
						}
					})
					.onDenied(new Action() {
						@Override
						public void onAction(List<String> permissions) {
							Uri packageURI = Uri.parse("package:"
									+ getActivity().getPackageName());
							Intent intent = new Intent(
									Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
									packageURI);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);

							Toast.makeText(getActivity(), "没有权限无法扫描呦",
									Toast.LENGTH_LONG).show();
						}
					}).start();

			break;
		}
	}

	/**
	 * Checks the scanned text against three markers one after another, without else, so one text
	 * can trigger more than one branch. Any split that finds no '=' throws, and the surrounding
	 * catch just prints it.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String content = data.getStringExtra("codedContent");
					if (StringUtils.isNotNull(content)) {
						if (content.contains("customerld=")
								|| content.contains("customerId=")) {
							// The regex accepts both "customerId=" and "customerld=". For
							// "x?customerId=57&a=1", the first split gives "57&a=1" and the second
							// gives "57".
							result = content.split("customer[Il]d=")[1].split("&")[0];
							if (StringUtils.isNotNull(result)) {
								// A logged-in member gets a member lookup whose result arrives in
								// queryMemberSuccess; otherwise the user is sent to log in.
								if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
									presenter.queryMember(result);
								} else {
									reLogin();
								}	
							}
						}
					}

					// Phone invite codes are for sign-up, so a logged-in member only sees a
					// notice.
					if (StringUtils.isNotNull(content) && content.contains("phone=")) {
						if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
							com.dranotro.zczx.utils.ToastUtils.showShort("您已经注册了互惠通用户");
						} else {
							// Takes the text between the first and second '='; for "phone=N" that
							// is N, which must pass the mobile check before registration opens.
							result = content.split("=")[1];
							LogUtil.d(result);
							boolean mobile = Validator.isMobile(result);
							if (mobile) {				
								Intent intent = new Intent(getActivity(), RegisterActivity.class);
								intent.putExtra("rPhone", result.trim());
								startActivity(intent);

							} else {
								com.dranotro.zczx.utils.ToastUtils.showShort("您扫描的不是推荐人的邀请好友二维码,请检验后重试!");
							}
						}
					}

					// A payment code is a comma list of key=value pairs read by position: discount
					// code, category, merchant number, name, icon, and then an optional original
					// amount.
					if (StringUtils.isNotNull(content) && content.contains("type=3")) {	
						if (zMember != null && isLogin && StringUtils.isNotNull(token)) {														
							if (content.contains(",")) {
								String[] split2 = content.split(",");
								if (split2 != null && split2.length >= 6) {
									LogUtil.d(split2.toString());
									discontCode = split2[0].split("=")[1];
									category = split2[1].split("=")[1];
									mNumber = split2[2].split("=")[1];
									sogoName = split2[3].split("=")[1];
									contactIcon = split2[4].split("=")[1];

									// The sixth field is read as the amount when the category is
									// "1" or there are seven or more fields. For
									// "a=D,b=1,c=M,d=S,e=I,f=9", the amount is "9".
									if (category.equals("1") || split2.length >= 7) {
										oriAmount = split2[5].split("=")[1];
									}			
								}

								// Opens the payment screen only when there are at least six fields
								// and all five required values are non-empty; the amount is
								// forwarded only for category "1".
								if (split2.length >= 6 && StringUtils.isNotNull(discontCode) && StringUtils.isNotNull(category)
										&& StringUtils.isNotNull(mNumber) && StringUtils.isNotNull(sogoName)
										&& StringUtils.isNotNull(contactIcon)) {
									LogUtil.d(discontCode + mNumber + sogoName + contactIcon);
									Intent intent = new Intent(getActivity(), PayMoneyActivity.class);
									intent.putExtra("type", 1);
									intent.putExtra("discontCode", discontCode);
									intent.putExtra("category", category);
									if (category.equals("1")) {
										intent.putExtra("oriAmount", oriAmount);
									}
									intent.putExtra("mNumber", mNumber);
									intent.putExtra("sogoName", sogoName);
									intent.putExtra("contactIcon", contactIcon);
									startActivity(intent);
								} else {
									com.dranotro.zczx.utils.ToastUtils.showShort("二维码识别错误");
								}
							} else {
								com.dranotro.zczx.utils.ToastUtils.showShort("二维码识别错误");
							}
						} else {
							reLogin();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Presenter callback for a scanned customer id; a null member opens nothing.
	 */
	public void queryMemberSuccess(ZMember member) {
		if (member != null) {
			Intent intent = new Intent(getActivity(), DoTransferActivity.class);
			intent.putExtra("ZMember", member);
			startActivity(intent);
		}
	}

	/**
	 * Returns false only when the cached flag is 1, which is what onSuccess clears to 0. It
	 * assumes zMember is non-null and, as a side effect, paints the status bar yellow when it
	 * passes.
	 */
	private boolean checkIsSettingPayPassword() {
		int isPayPassword = zMember.getIsPayPassword();
		if (isPayPassword == 1) {
			return false;
		} else {
			StatusBarUtil.customStatusBarBgColor(mActivity, "#FFDE1F");
			return true;
		}
		
	}

	/**
	 * Keyboard key and delete presses go straight to the password field of the latest dialog.
	 */
	@Override
	public void click(String number) {
		mPasswordEditText.addPassword(number);
	}

	@Override
	public void delete() {
		mPasswordEditText.deleteLastPassword();
	}

	/**
	 * Called when the field is full. The first entry is stored and the field is cleared for a
	 * repeat. A matching second entry is sent to the presenter, and a mismatch clears the field
	 * but leaves count at 2, so the next entry is again compared with the first.
	 */
	@Override
	public void passwordFull(String pass) {
		try {
			TextView okView = builder.getView(R.id.tv_ok);
			TextView viewById2 = builder.getView(R.id.cus_pwd_title);
			TextView tvPayTitle = builder.getView(R.id.cus_pwd_title);
			if (count == 1) {
				firstInput = pass;
				count++;
				viewById2.setText("请重新输入支付密码");
				viewById2.setTextColor(Color.parseColor("#ff0000"));
				mPasswordEditText.setText("");
			} else if (count == 2) {
				secondInput = pass;
				if (StringUtils.isNotNull(firstInput) && StringUtils.isNotNull(secondInput)) {
					if (firstInput.equals(secondInput)) {				
						LogUtil.d("两次输入的密码：" + (firstInput.equals(secondInput) ? "相同" : "不同"));						
						okView.setVisibility(View.VISIBLE);
						// Sending requires a valid login; without one, the login screen opens and
						// count stays at 2.
						if (zMember != null && StringUtils.isNotNull(token) && isLogin) {
							LogUtil.d(zMember.toString());
							presenter.setPaymentPwd(token, zMember.getmNumber(), firstInput);
							tvPayTitle.setText("正在设置,请稍候...");
							tvPayTitle.setTextColor(Color.parseColor("#333333"));
						} else {
							ToastUtils.showShortToast(mContext, "登录状态失效,请重新登录");
							Intent intent = new Intent(mActivity, LoginActivity.class);
							startActivity(intent);
							StatusBarUtil.customStatusBarBgColor(mActivity, "#FFDE1F");
						}					
					} else {					
						okView.setVisibility(View.INVISIBLE);
						viewById2.setText("两次输入密码不相同,请重新输入!");
						mPasswordEditText.setText("");
						viewById2.setTextColor(Color.parseColor("#ff0000"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Presenter callback with fresh wallet data; it fills the same views as onResume.
	 */
	public void getDataSuccess(ZMember member) {
		if (member != null) {
			try {
				Glide.with(WalletFragment.this).load(member.getmImage()).error(R.mipmap.default_head).transform(new GlideCircleTransform(mActivity)).into(ivHead);
				
                if (StringUtils.isNotNull(member.getmNickname())) {
				  tvNickname.setText(member.getmNickname());
                } else { 
                  tvNickname.setText("未设置昵称");
                }
				BigDecimal abalabce2 = member.getAbalabce();
				BigDecimal abalabce = abalabce2.setScale(2, BigDecimal.ROUND_DOWN);				
				BigDecimal stockright2 = member.getStockright();
				BigDecimal stockright = stockright2.setScale(2, BigDecimal.ROUND_DOWN);
				tvCashBalance.setText(abalabce + "元");
				tvCommissionBalance.setText(stockright + "元");							
				BigDecimal myStockright = stockright.setScale(0, BigDecimal.ROUND_DOWN);							
				BigDecimal multiply = myStockright.multiply(new BigDecimal(10));			
				tvCanExchangePoint.setText("可兑换为: " + multiply + "积分");				
				// Writes the truncated balances back into the cached member and persists it, so
				// the next onResume starts from these values. Here only a null earnings value
				// shows "0.00 元".
				zMember.setStockright(stockright);
				zMember.setAbalabce(abalabce);
				SharedPreferencesUtils.saveObject(getActivity(), "zMember", zMember);
				if (member.getEarnMoney() == null) {
					tvTotalCommission.setText("0.00" + " 元");
				} else {		
					BigDecimal math = member.getEarnMoney().setScale(2, BigDecimal.ROUND_DOWN);
					tvTotalCommission.setText(math + "元");		
				}			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * A null result or negative points is ignored and the previous balance stays on screen.
	 */
	public void getPointBalanceSuccess(IntegralMemberCcs member) {
		if (member != null && member.getEnable_points() >= 0) {		
			this.integralMemberCcs = member;
			LogUtil.d(member.toString());
			tvIntegralBalance.setText(member.getEnable_points() + "积分");
		}
	}

	/**
	 * Shows the presenter's error text as a short toast.
	 */
	public void getPointBalanceFail(String errDesc) {
		com.dranotro.zczx.utils.ToastUtils.showShort(errDesc);
	}

}
