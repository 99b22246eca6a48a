/*
 * Drives one screen for three shipping flows chosen by the integer "type" extra and the serialized
 * order or refund order passed in. The flows are a seller shipping an order (type 2 with an
 * order), a buyer returning goods (type 1 with a refund order), and a seller refunding a return it
 * has agreed to and marked received (type 2 with such a refund order). onCreate shapes the layout
 * for the flow. The sender address later reaches receiptinfo through onRestart or
 * onActivityResult, and an uploaded evidence photo becomes imagePath. Submit validates the express
 * fields and hands the filled object to the presenter, or for a refund opens a six-digit password
 * dialog fed by the keyboard callbacks, and the presenter reports back through the public methods
 * at the end.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.presenter.activity.SendOrderActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

public class SendOrderActivity extends BasePhotoSelectorAndCropAvtivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

    @BindView(R.id.toolbar_back)
    ImageView              toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView               toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView               toolbarOther;
    @BindView(R.id.iv_address)
    ImageView              ivAddress;
    @BindView(R.id.tv_hint_select_address)
    TextView               tvHintSelectAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout           llSelectAddress;
    @BindView(R.id.tv_addressee)
    TextView               tvAddressee;
    @BindView(R.id.tv_addressee_phone)
    TextView               tvAddresseePhone;
    @BindView(R.id.tv_addressee_address)
    TextView               tvAddresseeAddress;
    @BindView(R.id.iv_select_addressee)
    ImageView              ivSelectAddressee;
    @BindView(R.id.rl_address)
    RelativeLayout         rlAddress;
    @BindView(R.id.ll_send_address)
    LinearLayout           llSendAddress;
    @BindView(R.id.tv_addresser)
    TextView               tvAddresser;
    @BindView(R.id.tv_addresser_phone)
    TextView               tvAddresserPhone;
    @BindView(R.id.tv_addresser_address)
    TextView               tvAddresserAddress;
    @BindView(R.id.iv_select_addresser)
    ImageView              ivSelectAddresser;
    @BindView(R.id.rl_send)
    RelativeLayout         rlSend;
    @BindView(R.id.tv_describe)
    TextView               tvDescribe;
    @BindView(R.id.tv_express_company)
    EditText               tvExpressCompany;
    @BindView(R.id.tv_express_code)
    EditText               tvExpressCode;
    @BindView(R.id.ll_express_info)
    LinearLayout           llExpressInfo;
    @BindView(R.id.btn_submit)
    Button                 btnSubmit;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout         llToolbarContainer;
    @BindView(R.id.iv_send)
    ImageView              ivSend;
    @BindView(R.id.fl_send)
    FrameLayout            flSend;
    @BindView(R.id.add_bank)
    ImageView              addBank;
    @BindView(R.id.spinner)
    Spinner                spinner;
    /**
     * Holds the application only for the length of onRestart, where it is read and then set back
     * to null.
     */
    private MyApplication                    application;
    private SendOrderActivityPresenter       presenter;
    /**
     * Read from the "type" extra with default 0; 1 selects the return flow, 2 the shipping or
     * seller-refund flow, and 0 leaves the layout untouched.
     */
    private int                              type;
    private Order                            order;
    /**
     * Sender address chosen by the user; submit refuses to proceed while this is null unless
     * isRefund is true.
     */
    private IntegralReceiptinfo              receiptinfo;
    private RefundOrder                      refundOrder;
    /**
     * Local file path of the chosen evidence photo, used for the preview and the upload.
     */
    private String                           imgStoragePath;
    @BindView(R.id.upload_evidence)
    ImageView                                uploadEvidence;
    /**
     * Image URL returned by a successful evidence upload; stays null until uploadSuccess runs with
     * code 3, and is then sent as the return's express image.
     */
    private String                           imagePath;
    @BindView(R.id.ll_express_img)
    LinearLayout                             llExpressImg;
    /**
     * The complete password reported by passwordFull; any delete resets it to null so a shortened
     * entry cannot be submitted.
     */
    private String                           payPwd;
    private CustomerKeyboard mCustomerKeyboard;
    /**
     * Null until showPasswordDialog first builds the dialog, which is why passwordFull checks it
     * before use.
     */
    private CommonDialog.Builder             builder   = null;
    private PasswordEditText mPasswordEditText;

    /**
     * True only in the seller-refund flow once the buyer has filled in every return field; it
     * lifts the receiptinfo requirement and routes submit to the password dialog.
     */
    private boolean isRefund = false;

    private String expressCompany; //快递公司
    private String expressCode;   //快递单号
    @Override
    public int getLayoutId() {
        return R.layout.activity_send_order;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("发货");
        order = (Order) getIntent().getSerializableExtra("order");
        refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
        type = getIntent().getIntExtra("type", 0);
        // The spinner listener is attached for any positive type as long as an order was passed,
        // not only for type 2.
        if (order != null && type>0) {
            if(type == 2){
                isRefund = false;
                toolbarOther.setText("无需寄件");
                toolbarOther.setVisibility(View.VISIBLE);
                rlSend.setVisibility(View.GONE);
                tvHintSelectAddress.setVisibility(View.VISIBLE);
                tvAddressee.setText(order.getAddressee());
                tvAddresseePhone.setText(order.getAddresseePhone());
                tvAddresseeAddress.setText(order.getAddresseeAddress());
                rlAddress.setVisibility(View.VISIBLE);
            }
            // Maps the picked index into the express_company array. Index 0 with a non-empty entry
            // is shown as a hint over an emptied field, while other non-null entries are copied
            // into the editable company field, so the user can still type a name by hand.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String[] expres = getResources().getStringArray(R.array.express_company);
                    LogUtil.d("选择快递:" + expres[position]);
                    if (position == 0 && StringUtils.isNotEmpty(expres[position])) {
                        tvExpressCompany.setText("");
                        tvExpressCompany.setHint(expres[position]);
                    } else if (position == (expres.length + 1)) {
                        tvExpressCompany.setText("");
                        tvExpressCompany.setHint(expres[position]);
                    } else if (StringUtils.isNotNull(expres[position])) {
                        tvExpressCompany.setHint("");
                        tvExpressCompany.setText(expres[position]);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        // Return flow: the buyer ships the goods back to the refund order's addressee and may
        // attach an evidence photo.
        if (refundOrder != null && type == 1) {
            LogUtil.d("refundOrder = " + refundOrder.toString());
            toolbarTitle.setText("退货");
            tvDescribe.setText(getResources().getString(R.string.buyer_agree_applly_describe));
            tvDescribe.setVisibility(View.VISIBLE);
            tvAddressee.setText(refundOrder.getAddressee());
            tvAddresseePhone.setText(refundOrder.getAddresseePhone());
            tvAddresseeAddress.setText(refundOrder.getAddresseeAddress());
            llExpressImg.setVisibility(View.VISIBLE);
        }
        // Seller-refund flow needs both isAgree and isReceiving equal to 1; the inner check
        // decides whether the buyer has already sent the return.
        if(refundOrder != null && type == 2 && refundOrder.getIsAgree() == 1 && refundOrder.getIsReceiving() == 1){
            if (StringUtils.isNotEmpty(refundOrder.getAddresser()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresserPhone()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresserAddress()) &&
                    StringUtils.isNotEmpty(refundOrder.getExpressCompany()) &&
                    StringUtils.isNotEmpty(refundOrder.getExpressCode())) { //买家已提交退货信息
                isRefund = true;
                tvDescribe.setText(getResources().getString(R.string.wait_seller_receiving_describe));
                tvDescribe.setVisibility(View.VISIBLE);
                tvAddressee.setText(refundOrder.getAddressee());
                tvAddresseePhone.setText(refundOrder.getAddresseePhone());
                tvAddresseeAddress.setText(refundOrder.getAddresseeAddress());
                // Fills the express fields from the refund order, so the submit validation passes
                // without the seller typing anything.
                tvExpressCompany.setText(refundOrder.getExpressCompany());
                tvExpressCode.setText(refundOrder.getExpressCode());
                btnSubmit.setText("同意退款给买家");
                btnSubmit.setVisibility(View.VISIBLE);

            } else {                                                        //卖家等待买家提交退货信息
                isRefund = false;
                tvDescribe.setText(getResources().getString(R.string.seller_wait_buyer_refund_describe));
                tvDescribe.setVisibility(View.VISIBLE);
                // The buyer has not shipped yet, so the express fields are made read-only and the
                // spinner and submit button are hidden, leaving nothing to send.
                tvExpressCode.setFocusable(false);
                tvExpressCode.setFocusableInTouchMode(false);
                tvExpressCompany.setFocusable(false);
                tvExpressCompany.setFocusableInTouchMode(false);
                spinner.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
            }
            llExpressImg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The add_bank case does nothing.
     */
    @OnClick({R.id.add_bank, R.id.ll_send_address, R.id.btn_submit, R.id.toolbar_back, R.id.upload_evidence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_bank:
                break;
            case R.id.ll_send_address:
                // Without an account id the address picker is not opened and the user is sent to
                // log in again.
                if (StringUtils.isNotNull(integralAccountId)) {
                    // Started with startActivity rather than for a result, so the chosen address
                    // is read back in onRestart when this screen comes to the front again.
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    intent.putExtra("activity", "SendOrderActivity");
                    startActivity(intent);
                } else {
                    reLogin();
                }
                break;
            case R.id.upload_evidence:  //快件凭证
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.btn_submit:       //提交(发货)信息
                try {
                    // Example: a seller shipping with both express fields filled but no sender
                    // chosen has receiptinfo null and isRefund false, so only the toast appears
                    // and nothing is sent.
                    if ((receiptinfo == null && !isRefund) || !StringUtils.isNotEmpty(tvExpressCode.getText()) || !StringUtils.isNotEmpty(tvExpressCompany.getText())) {
                        ToastUtils.showShort("发货信息缺失, 请检查后重试!");
                        return;
                    }

                    expressCode = String.valueOf(tvExpressCode.getText());
                    expressCompany = String.valueOf(tvExpressCompany.getText());
                    // Created lazily and shared with the upload path; the password dialog's OK
                    // handler relies on it having been created here before the dialog opens.
                    if (presenter == null) {
                        presenter = new SendOrderActivityPresenter(this);
                    }
                    // The break after this branch skips the final showLoadingDialog, so only the
                    // committing dialog is shown.
                    if (type == 2 && !isRefund) {      //直接向服务器提交发货信息
                        order.setAddresser(receiptinfo.getAddressee());
                        order.setAddresserPhone(receiptinfo.getPhone());
                        order.setAddresserAddress(receiptinfo.getAddress());
                        order.setState(3);
                        order.setExpressCode(expressCode);
                        order.setExpressCompany(expressCompany);
                        presenter.sendOrder(order, token, zMember.getmNumber());
                        showCommittingDialog();
                        break;
                    } else if (type == 1 && refundOrder != null) {        //提交退货信息到服务器
                        refundOrder.setAddresser(receiptinfo.getAddressee());
                        refundOrder.setAddresserPhone(receiptinfo.getPhone());
                        refundOrder.setAddresserAddress(receiptinfo.getAddress());
                        refundOrder.setExpressCompany(expressCompany);
                        refundOrder.setExpressCode(expressCode);
                        refundOrder.setExpressImg(imagePath);

                        presenter.buyerRefund(refundOrder, token, zMember.getmNumber());
                        showCommittingDialog();
                    }
                    // Reached only in the seller-refund flow with buyer data present; zSave is set
                    // to 0 on the object the dialog will send.
                    if (refundOrder != null && type == 2 && isRefund) {   //买家已经提交买家退货信息,调用退款方法
                        refundOrder.setzSave(0);
                        if (isLogin()) {
                            showPasswordDialog(refundOrder);  //显示密码输入框
                        } else {
                            reLogin();
                        }
                    }
                    showLoadingDialog("正在提交, 请稍候...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Builds a bottom, full-width, non-cancelable dialog holding the custom keyboard and password
     * field. The close button just dismisses it, and OK sends the refund only when a six-digit
     * password is held.
     */
    private void showPasswordDialog(final RefundOrder order) {
        LogUtil.d("显示密码输入框");
        builder = new CommonDialog.Builder(this).fullWidth().fromBottom().setView(R.layout.dialog_customer_keyboard);
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Example: after five digits payPwd is still null, so the title turns red with
                    // a six-digit prompt and the dialog stays open.
                    if (StringUtils.isNotNull(payPwd) && payPwd.length() == 6) {        //密码有效
                        presenter.refundMoneyToBuyer(order, token, zMember.getmNumber(), payPwd);
                        builder.dismiss();
                        showLoadingDialog("正在退款给买家...");
                    } else {
                        TextView title = builder.getView(R.id.cus_pwd_title);
                        title.setTextColor(Color.parseColor("#ff0000"));
                        title.setText("请输入6位支付密码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        builder.create().show();
        // The keyboard and password field are looked up from the dialog and wired to this activity
        // only after it has been shown.
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);   //输入键盘
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text); //输入框
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    /**
     * Each digit pressed on the custom keyboard is appended to the password field.
     */
    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    /**
     * Called by the password field once it is full; stores the password and makes the OK button
     * visible with dark text so it can be confirmed.
     */
    @Override
    public void passwordFull(String pwd) {
        payPwd = pwd;
        if (builder != null) {
            TextView views = builder.getView(R.id.tv_ok);
            views.setVisibility(View.VISIBLE);
            views.setText("确定");
            views.setTextColor(Color.parseColor("#333333"));
        }
    }
    /**
     * Picks up a sender address stored on the application object and shows it in place of the
     * hint.
     */
    @Override protected void onRestart() {
        super.onRestart();
        application = (MyApplication) this.getApplication();
        if (application.getReceiptinfo() != null) {
            receiptinfo = application.getReceiptinfo();
            LogUtil.d("receiptinfo = " + receiptinfo.toString());
            tvHintSelectAddress.setVisibility(View.GONE);
            rlSend.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNull(receiptinfo.getAddressee())) {
                tvAddresser.setText(receiptinfo.getAddressee().toString().trim());
            }
            if (StringUtils.isNotNull(receiptinfo.getPhone())) {
                tvAddresserPhone.setText(receiptinfo.getPhone().toString().trim());
            }
            // The address is tested after trimming, but the untrimmed value is what gets
            // displayed.
            if (StringUtils.isNotNull(receiptinfo.getAddress().toString().trim())) {
                tvAddresserAddress.setText(receiptinfo.getAddress());
            }
        }
        application = null;
    }

    /**
     * Only RESULT_OK results are handled; any exception in handling is printed and the result is
     * dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (data != null) {
                LogUtil.d("requestCode = " + requestCode);
                LogUtil.d("resultCode = " + resultCode);
                LogUtil.d("data = " + data.toString());
            }
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1: //选择快件凭证照片
                        if (data != null && data.getStringArrayListExtra("select_result") != null) {
                            // The previous list is emptied before the field is pointed at the
                            // newly returned list.
                            if (listPhotoPath != null) {
                                listPhotoPath.clear();
                            }
                            listPhotoPath = data.getStringArrayListExtra("select_result");
                            LogUtil.d("listPhotoPath = " + listPhotoPath.toString());
                            // Only single-photo mode uses the result, and only its first path.
                            if (listPhotoPath != null && listPhotoPath.size() > 0 && selectPhotoNum == 1 && StringUtils.isNotNull(listPhotoPath.get(0))) {
                                LogUtil.d("listPhotoPath.get(0) = " + listPhotoPath.get(0));
                                imgStoragePath = listPhotoPath.get(0);
                                LogUtil.d("imgStoragePath = " + imgStoragePath);
                                uploadEvidence.setImageBitmap(BitmapFactory.decodeFile(imgStoragePath));
                                if (presenter == null) {
                                    presenter = new SendOrderActivityPresenter(this);
                                }
                                // Upload code 3 is what uploadSuccess and uploadNoPass check to
                                // recognise the evidence photo.
                                presenter.upLoadImg(imgStoragePath, 3);
                            }
                        }
                        break;
                    case 2: //获取收货地址
                        // Renders the returned address the same way onRestart does.
                        if (data != null && data.getSerializableExtra("result") != null) {
                            receiptinfo = (IntegralReceiptinfo) data.getSerializableExtra("result");
                            LogUtil.d("result = " +  data.getSerializableExtra("result"));
                            tvHintSelectAddress.setVisibility(View.GONE);
                            rlSend.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotNull(receiptinfo.getAddressee())) {
                                tvAddresser.setText(receiptinfo.getAddressee().toString().trim());
                            }
                            if (StringUtils.isNotNull(receiptinfo.getPhone())) {
                                tvAddresserPhone.setText(receiptinfo.getPhone().toString().trim());
                            }
                            if (StringUtils.isNotNull(receiptinfo.getAddress().toString().trim())) {
                                tvAddresserAddress.setText(receiptinfo.getAddress());
                            }
                        }
                        break;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 发货成功
     *
     * @param token
     */
    public void sendOrderSuccess(String token) {
        // Hides the loading dialog in every case but finishes only when a non-empty token comes
        // back, which is saved first.
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(token)) {
            saveToken(token);
            ToastUtils.showShort("发货成功");
            finish();
        }
    }

    /**
     * The message from the presenter is ignored and a fixed failure text is shown.
     */
    public void dealOrderFail(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShort("发货失败");
    }

    public void uploadNoPass(String token, int what) {
        // Failures for other upload codes are silent.
        if (what == 3) {
            ToastUtils.showShort("凭证上传失败");
        }
    }

    public void uploadSuccess(String imgUrl, int whats) {
        // Storing the URL here is what lets the return submission carry an express image.
        if (whats == 3 && StringUtils.isNotNull(imgUrl)) {
            imagePath = imgUrl;
        }
    }

    //退款给买家成功
    public void refundMoneyToBuyeSuccess(String token) {
        // Unlike shipping, a successful refund saves the token and shows a toast but leaves the
        // screen open.
        hiddenLoadingDialog();
        if(StringUtils.isNotEmpty(token)){
            saveToken(token);
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "成功退款给买家");
        }
    }
    //退款给买家失败
    public void refundMoneyToBuyeFail(String token) {
        hiddenLoadingDialog();
        // The string passed in is shown to the user as the failure message.
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, token);
    }
}
