package com.dranotro.zczx.mvp.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.presenter.activity.SelectRefundAddressActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

/**
 * 选择退货地址
 */
public class SelectRefundAddressActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.tv_addresser)
    TextView tvAddresser;
    @BindView(R.id.tv_addresser_phone)
    TextView tvAddresserPhone;
    @BindView(R.id.tv_addresser_address)
    TextView tvAddresserAddress;
    @BindView(R.id.ll_refund_address)
    LinearLayout llRefundAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_hint_select_address)
    TextView tvHintSelectAddress;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_addressee)
    TextView tvAddressee;
    @BindView(R.id.iv_select_addressee)
    ImageView ivSelectAddressee;
    @BindView(R.id.tv_addressee_phone)
    TextView tvAddresseePhone;
    @BindView(R.id.tv_addressee_address)
    TextView tvAddresseeAddress;
    @BindView(R.id.et_refund_explain)
    EditText etRefundExplain;
    @BindView(R.id.ll_refund_explain)
    LinearLayout llRefundExplain;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_express_company)
    EditText tvExpressCompany;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_express_code)
    EditText tvExpressCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.fl_send)
    FrameLayout flSend;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_receiving_address)
    LinearLayout llReceivingAddress;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.iv_select_addresser)
    ImageView ivSelectAddresser;
    @BindView(R.id.btn_submit2)
    Button btnSubmit2;

    /**
     * Read from the Intent extra "type" with default 0; a value other than 1 or 2 matches none of
     * the role branches, so buttons keep their layout defaults.
     */
    private int type = 0; //操作类型：1=买家 2=卖家
    /**
     * Stays null until an address is picked in onActivityResult. The buyer submits it as the
     * sender (addresser) and the seller as the receiver (addressee), though both cases display it
     * in the addresser views.
     */
    private IntegralReceiptinfo receiptinfo; //选择退货地址
    private SelectRefundAddressActivityPresenter presenter;
    private RefundOrder refundOrder;  //退货订单
    private String payPwd,expressCompany,expressCode,
            imgStoragePath,imagePath;  //支付密码、快递公司、快递单号、图片路径
    /**
     * Holds the most recent password dialog; passwordFull only touches it once showPasswordDialog
     * has assigned it.
     */
    private CommonDialog.Builder builder = null;
    private PasswordEditText mPasswordEditText;
    private CustomerKeyboard mCustomerKeyboard;
    private ClipboardManager clipboardManager = null;
    /**
     * Stage chosen in onCreate: 0 = seller must submit a return address, 1 = buyer must ship the
     * goods, 2 = all address and express data present and the seller decides. It stays 0 when the
     * order matches no stage.
     */
    private int btnAction = 0; //按钮行为
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_refund_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve against the
        // inflated layout; every view access below depends on this order.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("选择退货地址");
        //获取退货信息
        refundOrder = (RefundOrder)getIntent().getSerializableExtra("refundOrder");
        // A missing order falls to the else branch below, which toasts and finishes instead of
        // showing an empty screen.
        type = getIntent().getIntExtra("type",0);
        if(refundOrder!=null){
            LogUtil.d("refundOrder = "+refundOrder.toString());
            //如果退款订单的已经有退货地址了
            if(StringUtils.isNotEmpty(refundOrder.getAddresser()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresserPhone()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresserAddress()) &&
                    StringUtils.isNotEmpty(refundOrder.getExpressCompany())&&
                    StringUtils.isNotEmpty(refundOrder.getExpressCode())&&
                    StringUtils.isNotEmpty(refundOrder.getAddressee()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresseePhone()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresseeAddress()) &&
                    StringUtils.isNotEmpty(refundOrder.getExpressCode())&&
                    StringUtils.isNotEmpty(refundOrder.getExpressCompany())
                    ){
                // Stage 2 (progress view): sender, receiver and express data are all non-empty, so
                // every picker is hidden and the stored values are shown read-only with a copy
                // link.
                btnAction = 2;
                tvHintSelectAddress.setVisibility(View.GONE);
                ivSelectAddresser.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                llRefundAddress.setVisibility(View.GONE);
                rlSend.setVisibility(View.VISIBLE);
                llReceivingAddress.setVisibility(View.VISIBLE);
                llExpressInfo.setVisibility(View.VISIBLE);
                tvAddresser.setText(refundOrder.getAddresser());
                tvAddresserPhone.setText(refundOrder.getAddresserPhone());
                tvAddresserAddress.setText(refundOrder.getAddresserAddress());
                tvAddressee.setText(refundOrder.getAddressee());
                tvAddresseePhone.setText(refundOrder.getAddresseePhone());
                tvAddresseeAddress.setText(refundOrder.getAddresseeAddress());
                tvExpressCompany.setText(refundOrder.getExpressCompany());
                tvExpressCode.setText(refundOrder.getExpressCode());
                toolbarTitle.setText("查看退货进度");
                toolbarOther.setText("查看快递");
                toolbarOther.setVisibility(View.VISIBLE);
                tvCopy.setVisibility(View.VISIBLE);
                // The buyer can only watch progress here, so both buttons are hidden.
                if(type == 1){  //买家
                    btnSubmit.setVisibility(View.GONE);
                    btnSubmit2.setVisibility(View.GONE);
                }
                // Only the seller acts in this stage: btn_submit leads to the password dialog and
                // btn_submit2 to a refusal, both gated on btnAction == 2 in onViewClicked.
                if(type == 2){  //卖家
                    btnSubmit.setText("同意退款");
                    btnSubmit.setVisibility(View.VISIBLE);
                    btnSubmit2.setText("不同意退款");
                    btnSubmit2.setVisibility(View.VISIBLE);
                }
                if(StringUtils.isNotEmpty(refundOrder.getRemarks())){
                    etRefundExplain.setText(refundOrder.getRemarks());
                }
            }

            //如果订单还没有任何退货地址和快递信息
            if(StringUtils.isEmpty(refundOrder.getAddressee()) &&
                    StringUtils.isEmpty(refundOrder.getAddresseePhone()) &&
                    StringUtils.isEmpty(refundOrder.getAddresseeAddress())&&
                    StringUtils.isEmpty(refundOrder.getAddresser()) &&
                    StringUtils.isEmpty(refundOrder.getAddresserPhone()) &&
                    StringUtils.isEmpty(refundOrder.getAddresserAddress()) &&
                    StringUtils.isEmpty(refundOrder.getExpressCode()) &&
                    StringUtils.isEmpty(refundOrder.getExpressCompany())

                    ){
                // Stage 0: every address and express field is empty. The three stage conditions
                // exclude each other through the addresser and addressee checks. A mixed order,
                // e.g. receiver and sender set but no express code, matches none.
                btnAction = 0;
                rlSend.setVisibility(View.GONE);
                llReceivingAddress.setVisibility(View.GONE);
                llSendAddress.setVisibility(View.VISIBLE);
                tvHintSelectAddress.setVisibility(View.VISIBLE);
                ivSelectAddresser.setVisibility(View.VISIBLE);
                llExpressInfo.setVisibility(View.GONE);
                btnSubmit.setText("提交退货地址");
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit2.setVisibility(View.GONE);
            }

            //如果对方有退货地址 ,自己没有退货地址
            if(StringUtils.isNotEmpty(refundOrder.getAddressee()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresseePhone()) &&
                    StringUtils.isNotEmpty(refundOrder.getAddresseeAddress()) &&
                    StringUtils.isEmpty(refundOrder.getAddresser()) &&
                    StringUtils.isEmpty(refundOrder.getAddresserPhone()) &&
                    StringUtils.isEmpty(refundOrder.getAddresserAddress()) &&
                    StringUtils.isEmpty(refundOrder.getExpressCode()) &&
                    StringUtils.isEmpty(refundOrder.getExpressCompany())
                    ){
                // Stage 1: the seller's return address (addressee) exists but no sender or express
                // data yet. Example: addressee filled, everything else empty, so btnAction = 1 and
                // a buyer sees the "退货" button.
                toolbarTitle.setText("等待买家退货");
                btnAction = 1;
                // The buyer picks a sender address and enters express data, so the address picker,
                // express section and company spinner are shown.
                if(type == 1){  //买家
                    ivSelectAddressee.setVisibility(View.GONE);
                    tvHintSelectAddress.setVisibility(View.VISIBLE);
                    ivSelectAddresser.setVisibility(View.VISIBLE);
                    llExpressInfo.setVisibility(View.VISIBLE);
                    btnSubmit.setText("退货");
                    btnSubmit.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.VISIBLE);
                    llSendAddress.setVisibility(View.VISIBLE);
                    llRefundAddress.setVisibility(View.GONE);
                    btnSubmit2.setVisibility(View.GONE);
                }
                // The seller only waits for the buyer here, so all inputs and buttons are hidden
                // and just the return address stays visible.
                if(type == 2){  //卖家
                    tvHintSelectAddress.setVisibility(View.GONE);
                    ivSelectAddresser.setVisibility(View.GONE);
                    ivSelectAddressee.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    btnSubmit2.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    llSendAddress.setVisibility(View.GONE);
                    llExpressInfo.setVisibility(View.GONE);
                }
                // Shown for both roles so the return address the buyer must ship to is always
                // visible in this stage.
                rlSend.setVisibility(View.VISIBLE);
                llReceivingAddress.setVisibility(View.VISIBLE);
                tvAddressee.setText(refundOrder.getAddressee());
                tvAddresseePhone.setText(refundOrder.getAddresseePhone());
                tvAddresseeAddress.setText(refundOrder.getAddresseeAddress());
                //等待用户退货
                if(StringUtils.isNotEmpty(refundOrder.getRemarks())){
                    etRefundExplain.setText(refundOrder.getRemarks());
                }
            }

            // Fills the express company field from the string array R.array.express_company. The
            // listener is attached whenever an order exists, even in stages where the spinner is
            // hidden.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The array is reloaded on every selection rather than cached.
                    String[] expressArr = getResources().getStringArray(R.array.express_company);
                    // Position 0 acts as a placeholder: the field is cleared and the entry becomes
                    // its hint. Example: selecting position 0 leaves the text empty, so btn_submit
                    // later rejects it as missing express data.
                    if(position == 0 && StringUtils.isNotEmpty(expressArr[position])){
                        tvExpressCompany.setText("");
                        tvExpressCompany.setHint(expressArr[position]);
                    }else if(position == expressArr.length +1){
                        tvExpressCompany.setText("");
                        tvExpressCompany.setHint(expressArr[0]);
                    }else if(StringUtils.isNotNull(expressArr[position])){
                        tvExpressCompany.setHint("");
                        tvExpressCompany.setText(expressArr[position]);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }else{
            // Without an order there is nothing to act on, so the screen closes right after the
            // toast.
            ToastUtils.showShort("退款信息缺失");
            finish();
        }
    }


    /**
     * Receives the address chosen in SelectAddressActivity. The catch prints any exception, and
     * views already updated before it keep their new text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            // Request code 2 matches the startActivityForResult call for ll_send_address. The
            // brace-less if makes the whole null check below its body, so other requests or
            // cancelled results are ignored.
            if(resultCode == RESULT_OK && requestCode == 2)
                if(data!=null && data.getSerializableExtra("result")!=null){
                    // Stored for btn_submit, which reads the name, phone and address from this
                    // object rather than from the TextViews.
                    receiptinfo = (IntegralReceiptinfo)data.getSerializableExtra("result"); //收件人信息
                    if(receiptinfo!=null) {
                        LogUtil.d("result = "+data.getSerializableExtra("result"));
                        tvHintSelectAddress.setVisibility(View.GONE);
                        rlSend.setVisibility(View.VISIBLE);
                        // Each field is trimmed before display. The address check calls toString
                        // on getAddress(), so a null address throws into the catch below.
                        if(StringUtils.isNotNull(receiptinfo.getAddressee())){
                            tvAddresser.setText(receiptinfo.getAddressee().toString().trim());
                        }
                        if(StringUtils.isNotNull(receiptinfo.getPhone())){
                            tvAddresserPhone.setText(receiptinfo.getPhone().toString().trim());
                        }
                        if(StringUtils.isNotNull(receiptinfo.getAddress().toString().trim())){
                            tvAddresserAddress.setText(receiptinfo.getAddress());
                        }
                    }
                }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Single click handler for the action buttons, copy link, toolbar items and the address
     * picker.
     */
    @OnClick({R.id.tv_copy,R.id.toolbar_other,R.id.btn_submit,R.id.btn_submit2,R.id.ll_send_address,R.id.toolbar_back})
    public void onViewClicked(View view) {
        // The presenter is created lazily on the first click. showPasswordDialog is only reached
        // from here, so its OK button always finds a presenter.
        if(presenter == null){
            presenter = new SelectRefundAddressActivityPresenter(this);
        }
        switch (view.getId()) {
            // The `break` statements inside the try leave the whole switch, so validation failures
            // skip the presenter call.
            case R.id.btn_submit: //提交地址
                try{
                    // Every submit path needs a logged-in member, since token and
                    // zMember.getmNumber() are passed to the presenter.
                    if(isLogin()){
                        //如果是买家，退货地址
                        if(type == 1 && btnAction == 1
                                && refundOrder!=null
                                ){
                            // Buyer shipping (stage 1) needs a picked sender address plus a
                            // non-empty express code and company.
                            if(receiptinfo == null){
                                ToastUtils.showShort("寄件地址不能为空");
                                break;
                            }
                            if(StringUtils.isEmpty(tvExpressCode.getText()) || StringUtils.isEmpty(tvExpressCompany.getText())){
                                ToastUtils.showShort("快递信息不能为空");
                                break;
                            }else{
                                // The order object is mutated in place. A failed request leaves
                                // these fields set for the next attempt in the same screen.
                                refundOrder.setAddresser(receiptinfo.getAddressee()); //寄件人姓名
                                refundOrder.setAddresserPhone(receiptinfo.getPhone()); //寄件人電話
                                refundOrder.setAddresserAddress(receiptinfo.getAddress()); //寄件人地址
                                refundOrder.setExpressCode(String.valueOf(tvExpressCode.getText())); //快递单号
                                refundOrder.setExpressCompany(String.valueOf(tvExpressCompany.getText())); //快递公司
                                // The outcome comes back through buyerRefundSuccess, which closes
                                // the screen only when a token is returned.
                                presenter.buyerRefund(refundOrder,token,zMember.getmNumber());
                                showCommittingDialog();
                            }

                        }

                        //如果是卖家；填写退货地址
                        if(type == 2 && refundOrder!=null){
                            //提交退货地址
                            if(btnAction == 0){
                                // Seller stage 0: the picked address becomes the return
                                // (addressee) address.
                                if(receiptinfo == null){
                                    ToastUtils.showShort("退货地址不能为空");
                                    break;
                                }
                                refundOrder.setAddressee(receiptinfo.getAddressee()); //收件人姓名
                                refundOrder.setAddresseePhone(receiptinfo.getPhone()); //收件人電話
                                refundOrder.setAddresseeAddress(receiptinfo.getAddress()); //收件人地址
                                // Submitting a return address also marks the refund as agreed (1);
                                // the remark is only sent when the explanation box has text.
                                refundOrder.setIsAgree(1); //同意退款
                                if(StringUtils.isNotEmpty(etRefundExplain.getText())){
                                    refundOrder.setRemarks(String.valueOf(etRefundExplain.getText()));
                                }
                                // Answered by sellerSubmitRefundAddressSuccess or
                                // sellerSubmitRefundAddressFail.
                                presenter.sellerSubmitRefundAddress(refundOrder,token,zMember.getmNumber());
                                showCommittingDialog();
                            }
                            //同意退款
                            if(btnAction == 2){
                               //输入密码
                                showPasswordDialog(refundOrder);
                            }
                        }
                    }else{
                        // Not logged in: no order field is changed before reLogin is called.
                        reLogin();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;

            //卖家：不同意退款
            case R.id.btn_submit2:
                // Refusal is only allowed for the seller in stage 2 and requires an explanation.
                try{
                    if(isLogin()) {
                        if(type == 2 && refundOrder!=null && btnAction == 2){
                            // An empty explanation blocks the request and the hint is changed to
                            // prompt for one.
                            if(StringUtils.isEmpty(etRefundExplain.getText())){
                                ToastUtils.showShort("请输入拒绝退款说明");
                                etRefundExplain.setHint("请输入拒绝退款说明");
                                break;
                            }else{
                                // isAgree 0 marks refusal; unlike the other submits, no committing
                                // dialog is shown before the request.
                                refundOrder.setIsAgree(0);
                                presenter.sellerRefuseRefundToBuyer(refundOrder,token,zMember.getmNumber());
                            }
                        }
                    }else{
                        reLogin();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;


            // Starts the address picker with request code 2, which onActivityResult checks for.
            case R.id.ll_send_address: //买家选择寄件人地址 --由对方退货，选择寄件的退货地址
                // Requires integralAccountId (inherited state) to be non-null; otherwise the user
                // is sent to log in.
                if(StringUtils.isNotNull(integralAccountId)){
                    startActivityForResult(new Intent(this,SelectAddressActivity.class),2);
                }else{
                    reLogin();
                }
                break;

            // Only copies and opens the express tracking screen when an express code is present.
            case R.id.tv_copy:
                //复制到剪切板
                if(StringUtils.isNotEmpty(tvExpressCode.getText())){
                    copyToClipboard(String.valueOf(tvExpressCode.getText()));
                    startActivity(new Intent(this,ExpressDynamicActivity.class));
                }
                break;

            // Opens tracking even with an empty code; copyToClipboard itself skips empty text, so
            // no copy toast appears then.
            case R.id.toolbar_other: //查看快递 --跳转Activity
                copyToClipboard(String.valueOf(tvExpressCode.getText()));
                startActivity(new Intent(this,ExpressDynamicActivity.class));
                break;
            // Closes the screen without saving anything entered.
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    //弹出输入支付密码对话框
    private void showPasswordDialog(RefundOrder refundOrder) {
        // Builds a bottom-anchored, full-width dialog holding the custom keyboard and password
        // field; refundOrder is the order submitted when OK is pressed.
        LogUtil.d("显示密码输入框");
        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        // Not cancelable, so the dialog closes only through delete_dialog or a successful OK.
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // payPwd is set by passwordFull and cleared by delete, so without six digits entered it is
        // null and the title turns red. Example: a six-character payPwd passes, the refund is sent and a
        // loading dialog replaces the keyboard.
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(StringUtils.isNotNull(payPwd) && payPwd.length()==6) {
                        presenter.refundMoneyToBuyer(refundOrder, token, zMember.getmNumber(), payPwd);
                        builder.dismiss();
                        showLoadingDialog("正在退款给买家...");
                    }else{
                        // Reuses the dialog title view to show the error in red instead of a
                        // toast.
                        TextView titleTv = builder.getView(R.id.cus_pwd_title);
                        titleTv.setTextColor(Color.parseColor("#ff0000"));
                        titleTv.setText("请输入6位支付密码");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The keyboard and password views are looked up only after the dialog is created and
        // shown, then this activity is registered as listener for both.
        builder.create().show();
        // Key presses arrive in click and delete below, and a full password in passwordFull.
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    /**
     * Forwards each digit from the custom keyboard into the password field.
     */
    @Override
    public void click(String number) {
        mPasswordEditText.addPassword(number);
    }

    /**
     * Removes the last entered digit in response to the keyboard's delete key.
     */
    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    /**
     * Called by PasswordEditText when the entry is complete. It stores the value and reveals the
     * OK button as "确定", which is how the user confirms.
     */
    @Override
    public void passwordFull(String str) {
        payPwd = str;
        // Guards against a callback arriving with no dialog built yet.
        if (builder != null) {
            TextView title = builder.getView(R.id.tv_ok);
            title.setVisibility(View.VISIBLE);
            title.setText("确定");
            title.setTextColor(Color.parseColor("#333333"));
        }
    }

    // 复制文本到剪切板
    public void copyToClipboard(CharSequence content) {
        // The clipboard service is fetched lazily on first use. If it is unavailable,
        // clipboardManager stays null, nothing is copied and no toast is shown.
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Empty text is never copied, which keeps the toolbar path from placing an empty clip.
        if(clipboardManager!=null && StringUtils.isNotEmpty(content)){
            ClipData myClip = ClipData.newPlainText("code", content);
            clipboardManager.setPrimaryClip(myClip);
            ToastUtils.showShort("单号复制成功");
        }
    }

    /**
     * Presenter callback for the seller's return address; success means a non-empty token.
     */
    public void sellerSubmitRefundAddressSuccess(String token) {
        hiddenLoadingDialog();
        // With an empty token the loading dialog is hidden but the screen stays open and nothing
        // is saved.
        if(StringUtils.isNotEmpty(token)){
            saveToken(token);
            ToastUtils.showShort("提交退货地址成功");
            finish();
        }
    }

    /**
     * Shows the presenter's message; the screen stays open so the seller can retry with the same
     * order.
     */
    public void sellerSubmitRefundAddressFail(String message) {
        hiddenLoadingDialog();
        ToastUtils.showShort(message);
    }

    /**
     * Presenter callback for the password-confirmed refund; the token is saved and the screen
     * closed only when it is non-empty.
     */
    public void refundMoneyToBuyerSuccess(String token) {
        hiddenLoadingDialog();
        if(StringUtils.isNotEmpty(token)){
            saveToken(token);
            // Uses the city-list library's toast, which takes this activity as its context, unlike
            // the app ToastUtils used elsewhere.
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this,"成功退款给买家");
            finish();
        }
    }

    /**
     * Failure message from the refund request; the password dialog is already dismissed, so
     * retrying means pressing btn_submit again.
     */
    public void refundMoneyToBuyerFail(String message) {
        hiddenLoadingDialog();
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this,message);
    }



    /**
     * Presenter callback for the buyer's shipping submission; a non-empty token is stored before
     * the screen closes.
     */
    public void buyerRefundSuccess(String token) {
        hiddenLoadingDialog();
        // An empty token only hides the loading dialog and leaves the entered data on screen.
        if(StringUtils.isNotEmpty(token)){
            saveToken(token);
            ToastUtils.showShort("提交退货信息成功");
            finish();
        }
    }
}
