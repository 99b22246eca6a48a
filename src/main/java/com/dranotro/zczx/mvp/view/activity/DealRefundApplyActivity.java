/*
 * Shows one refund request to either the buyer or the seller and lets that side act on it.
 * onCreate reads a RefundOrder, an optional Order and an int type from the launching Intent, then
 * chooses texts, visibility and buttons from type (1 buyer, 2 seller), isAgree (-1, 0, 1) and
 * isReceiving (0, 1). Clicks either forward the refund order to another activity or hand it to
 * DealRefundApplyActivityPresenter. The presenter reports back through the public success and fail
 * callbacks, which store the returned token and close the screen. The seller's payout goes through
 * a bottom dialog whose custom keyboard fills a PasswordEditText, and the full password is sent
 * only when it has six characters.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.presenter.activity.DealRefundApplyActivityPresenter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * Implements both keyboard and password listeners so the password dialog's digit and delete keys
 * arrive in click and delete, which forward them to mPasswordEditText, and a completed password
 * comes back through passwordFull.
 */
public class DealRefundApplyActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener,
        PasswordEditText.PasswordFullListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_reason_title)
    TextView tvRefundReasonTitle;
    @BindView(R.id.spinner_refuse_cause)
    Spinner spinnerRefuseCause;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.upload_evidence)
    ImageView uploadEvidence;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_refund_img)
    LinearLayout llRefundImg;
    @BindView(R.id.btn_agree_refund)
    Button btnAgreeRefund;
    @BindView(R.id.tv_disagree_reason_title)
    TextView tvDisagreeReasonTitle;
    @BindView(R.id.spinner_disagree_refuse_cause)
    Spinner spinnerDisagreeRefuseCause;
    @BindView(R.id.ll_disagree_reason)
    LinearLayout llDisagreeReason;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_disagree)
    Button btnDisagree;
    @BindView(R.id.ll_isAgree_btn)
    LinearLayout llIsAgreeBtn;
    @BindView(R.id.ll_is_receiving)
    LinearLayout llIsReceiving;
    @BindView(R.id.tv_is_receiving)
    TextView tvIsReceiving;
    @BindView(R.id.et_buyer_refund_reason)
    EditText etBuyerRefundReason;
    @BindView(R.id.et_disagree_reason)
    EditText etDisagreeReason;
    /**
     * Value of the "type" extra: 1 takes the buyer branches, 2 the seller branches. A missing
     * extra defaults to 0, and then only the common fields (receiving state, amount, time, image)
     * are filled.
     */
    private int type;
    /**
     * Shared mutable state: the spinner listener and the click handlers write remarks and isAgree
     * into this object before it is forwarded to another activity or sent through the presenter.
     * selectRefundOrderSuccess may replace it.
     */
    private RefundOrder refundOrder;
    /**
     * Created lazily in onViewClicked, and only when the login check passes.
     */
    private DealRefundApplyActivityPresenter presenter;
    private Intent intent;
    /**
     * Optional. When present, the buyer branches show the cancel-request button, and the toolbar
     * edit action passes it on to ApplyRefundActivity.
     */
    private Order order;
    /**
     * Holds the currently built password dialog. It is null until showPasswordDialog first runs,
     * which is why passwordFull checks it.
     */
    private CommonDialog.Builder builder = null;
    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Filled only by passwordFull, and read by the dialog's OK handler, which requires exactly six
     * characters.
     */
    private String payPwd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole setup is guarded, so any exception while reading extras or filling views
        // closes the activity instead of leaving a half-filled screen.
        try {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            toolbarTitle.setText("处理退款申请");
            //获取传过来的退款单与订单
            refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
            order = (Order) getIntent().getSerializableExtra("order");
            type = getIntent().getIntExtra("type", 0);
            // Without a refund order that has a non-empty order id there is nothing to show, so
            // the else branch finishes the activity.
            if (refundOrder != null && StringUtils.isNotEmpty(refundOrder.getOrderId())) {
                // Uses the login flag from the base class. When it is false, reLogin is called and
                // onCreate returns before any view is filled.
                if (isLogin) {
                    //获取并设置买家可申请退款的原因
                    spinnerRefuseCause.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Index 0 of the reason array acts as a prompt: selecting it clears
                            // the text and shows the entry as a hint. Any other index copies that
                            // reason into the edit text, e.g. picking index 2 puts cause[2] into
                            // etBuyerRefundReason.
                            final String[] cause = getResources().getStringArray(R.array.apply_refund_cause);
                            if (i == 0 && StringUtils.isNotEmpty(cause[i])) {
                                etBuyerRefundReason.setText("");
                                etBuyerRefundReason.setHint(cause[i]);
                            } else if (i > 0 && StringUtils.isNotEmpty(cause[i])) {
                                etBuyerRefundReason.setText(cause[i]);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    //获取并设置卖家拒绝退款原因
                    spinnerDisagreeRefuseCause.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            final String[] cause = getResources().getStringArray(R.array.refuse_refund_cause);
                            if (i == 0 && StringUtils.isNotEmpty(cause[i])) {
                                etDisagreeReason.setText("");
                                etDisagreeReason.setHint(cause[i]);
                            } else if (i > 0 && StringUtils.isNotEmpty(cause[i])) {
                                etDisagreeReason.setText(cause[i]);
                                // Unlike the buyer spinner, the seller's choice is also written
                                // into remarks at once. The btn_disagree handler later overwrites
                                // remarks with the edit text's content, so whatever the edit text
                                // holds at that moment is what gets sent.
                                refundOrder.setRemarks(cause[i]);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // Any receiving value other than 0 or 1 leaves the layout's default text in
                    // place.
                    if (refundOrder.getIsReceiving() == 0) tvIsReceiving.setText("未收货(包含未签收)");
                    if (refundOrder.getIsReceiving() == 1) tvIsReceiving.setText("已收到货");
                    //申请退款金额
                    if (refundOrder.getRefundAmount().compareTo(new BigDecimal(0)) >= 0)
                        tvRefundMoney.setText(String.format("¥ %S(包含邮费)", String.valueOf(refundOrder.getRefundAmount())));

                    //申请退款时间
                    if (StringUtils.isNotEmpty(refundOrder.getCreateTime()))
                        tvRefundTime.setText(refundOrder.getCreateTime());

                    //显示买家申请退款凭证
                    if (StringUtils.isNotEmpty(refundOrder.getApplyRefundImg())) {
                        llRefundImg.setVisibility(View.VISIBLE);
                        // Glide shows the img_choose image if loading fails, and fades in over 200
                        // ms.
                        Glide.with(this).load(refundOrder.getApplyRefundImg()).error(R.mipmap.img_choose).crossFade(200).into(uploadEvidence);
                    }

                    // Buyer view. The three isAgree checks are separate ifs on the values -1
                    // (pending), 0 (seller refused) and 1 (seller agreed), so exactly one of them
                    // applies for those values.
                    if (type == 1) {
                        // Pending request: the buyer's own reason is shown read-only by hiding the
                        // spinner, and the toolbar action lets the buyer edit the request instead.
                        if (refundOrder.getIsAgree() == -1) {
                            tvDescribe.setText(getResources().getString(R.string.buyer_refund_state_describe));
                            toolbarOther.setText("修改申请");
                            toolbarOther.setVisibility(View.VISIBLE);
                            llDisagreeReason.setVisibility(View.GONE);
                            llIsAgreeBtn.setVisibility(View.GONE);
                            tvRefundReasonTitle.setText("买家申请退款理由");
                            spinnerRefuseCause.setVisibility(View.GONE);
                            //买家申请退款理由
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason()))
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            //有订单信息时可以撤销退款申请
                            if (order != null) {
                                btnAgreeRefund.setText("撤销退款申请");
                                btnAgreeRefund.setVisibility(View.VISIBLE);
                            }
                        }
                        if (refundOrder.getIsAgree() == 0) {//卖家拒绝退款后,买家可以修改申请
                            tvDescribe.setText(getResources().getString(R.string.buyer_disagree_applly_describe));
                            toolbarOther.setText("修改申请");
                            toolbarOther.setVisibility(View.VISIBLE);
                            llIsAgreeBtn.setVisibility(View.GONE);
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                tvRefundReasonTitle.setText("买家申请退款理由");
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                etBuyerRefundReason.setHint("");
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                            //卖家拒绝退款理由
                            if (StringUtils.isNotEmpty(refundOrder.getRemarks())) {
                                spinnerDisagreeRefuseCause.setVisibility(View.GONE);
                                llDisagreeReason.setVisibility(View.VISIBLE);
                                // This runs after the buyer title above, so when both reasons
                                // exist the shared title ends up with the seller's label.
                                tvRefundReasonTitle.setText("卖家拒绝退款理由");
                                etDisagreeReason.setHint("");
                                etDisagreeReason.setText(refundOrder.getRemarks());
                            }
                            //有订单信息时可以撤销退款申请
                            if (order != null) {
                                btnAgreeRefund.setText("撤销退款申请");
                                btnAgreeRefund.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both receiving branches hide btnAgreeRefund, but the order check further
                        // down shows it again whenever an order was passed, so with an order the
                        // cancel button is always offered here.
                        if (refundOrder.getIsAgree() == 1) {//卖家同意退款
                            //未收到货
                            if (refundOrder.getIsReceiving() == 0) {
                                tvDescribe.setText(getResources().getString(R.string.buyer_wait_refund_describe));
                                llIsAgreeBtn.setVisibility(View.GONE);
                                btnAgreeRefund.setVisibility(View.GONE);
                            }
                            //已收到货
                            if (refundOrder.getIsReceiving() == 1) {
                                tvDescribe.setText(getResources().getString(R.string.buyer_agree_applly_describe));
                                // When the goods were received, the toolbar action becomes the
                                // return-goods entry, highlighted in orange-red.
                                toolbarOther.setText("去退货");
                                toolbarOther.setTextColor(getResources().getColor(R.color.orange_red));
                                toolbarOther.setVisibility(View.VISIBLE);
                                llIsAgreeBtn.setVisibility(View.GONE);
                                btnAgreeRefund.setVisibility(View.GONE);
                            }
                            llIsAgreeBtn.setVisibility(View.GONE);
                            //卖家同意退款,买家申请退款理由
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                llDisagreeReason.setVisibility(View.GONE);
                                tvRefundReasonTitle.setText("买家申请退款理由");
                                etBuyerRefundReason.setHint("");
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                            //有订单信息时可以撤销退款申请
                            if (order != null) {
                                btnAgreeRefund.setText("撤销退款申请");
                                btnAgreeRefund.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Seller view. The isAgree and isReceiving combinations decide which action
                    // buttons appear.
                    if (type == 2) {
                        if (refundOrder.getIsAgree() == -1) {//卖家未去处理退款申请
                            tvDescribe.setText(getResources().getString(R.string.seller_refund_state_describe));
                            //未收到货
                            if (refundOrder.getIsReceiving() == 0) btnAgree.setText("同意退款");
                            //已收到货
                            if (refundOrder.getIsReceiving() == 1) btnAgree.setText("同意退货");

                            llIsAgreeBtn.setVisibility(View.VISIBLE);
                            btnAgreeRefund.setVisibility(View.GONE);
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                tvRefundReasonTitle.setText("买家申请退款理由");
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                            //显示买家申请退款凭证
                            if (StringUtils.isNotEmpty(refundOrder.getApplyRefundImg())) {
                                llRefundImg.setVisibility(View.VISIBLE);
                                Glide.with(this).load(refundOrder.getApplyRefundImg()).error(R.mipmap.img_choose).crossFade(200).into(uploadEvidence);
                            }
                        }
                        // After a refusal only the agree button stays in the button row, so the
                        // seller can still change to agreeing but cannot refuse again.
                        if (refundOrder.getIsAgree() == 0) {//卖家已拒绝退款
                            tvDescribe.setText(getResources().getString(R.string.seller_disagree_apply_describe));
                            btnAgreeRefund.setVisibility(View.GONE);
                            btnDisagree.setVisibility(View.GONE);
                            llIsAgreeBtn.setVisibility(View.VISIBLE);

                            if (refundOrder.getIsReceiving() == 0) btnAgree.setText("同意退款");
                            if (refundOrder.getIsReceiving() == 1) btnAgree.setText("同意退货");
                            btnAgree.setVisibility(View.VISIBLE);
                            //卖家拒绝退款,买家申请退款理由
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                etBuyerRefundReason.setHint("");
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                            //卖家拒绝退款理由
                            if (StringUtils.isNotEmpty(refundOrder.getRemarks())) {
                                llDisagreeReason.setVisibility(View.VISIBLE);
                                spinnerDisagreeRefuseCause.setVisibility(View.GONE);
                                etDisagreeReason.setHint("");
                                etDisagreeReason.setText(refundOrder.getRemarks());
                            }
                        }
                        // Agreed and not received: btnAgreeRefund becomes the payout trigger,
                        // which opens the password dialog in onViewClicked.
                        if (refundOrder.getIsAgree() == 1 && refundOrder.getIsReceiving() == 0) {//卖家同意退款后，未收货，可以退款
                            tvDescribe.setText(getResources().getString(R.string.seller_refund_buyer_describe));
                            llIsAgreeBtn.setVisibility(View.GONE);
                            btnAgreeRefund.setText("退款给买家");
                            btnAgreeRefund.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                llDisagreeReason.setVisibility(View.GONE);
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                        }
                        // Agreed and received: btnAgreeRefund opens the buyer's return shipment in
                        // SendOrderActivity.
                        if (refundOrder.getIsAgree() == 1 && refundOrder.getIsReceiving() == 1) {//卖家同意退款后,已收货，可以查看买家退货
                            tvDescribe.setText(getResources().getString(R.string.seller_wait_buyer_refund_describe));
                            llIsAgreeBtn.setVisibility(View.GONE);
                            btnAgreeRefund.setText("查看买家退货");
                            btnAgreeRefund.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotEmpty(refundOrder.getRefundReason())) {
                                llRefuseReason.setVisibility(View.VISIBLE);
                                spinnerRefuseCause.setVisibility(View.GONE);
                                llDisagreeReason.setVisibility(View.GONE);
                                etBuyerRefundReason.setText(refundOrder.getRefundReason());
                            }
                        }
                    }
                } else {
                    reLogin();
                    return;
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Handles the toolbar and action buttons. The presenter is created on first use if logged in;
     * otherwise reLogin is called, and only the back action still runs afterwards.
     */
    @OnClick({R.id.toolbar_other, R.id.toolbar_back, R.id.btn_agree_refund, R.id.btn_agree, R.id.btn_disagree})
    public void onViewClicked(View view) {
        if (isLogin()) {
            if (presenter == null) presenter = new DealRefundApplyActivityPresenter(this);
        } else {
            reLogin();
            if (view.getId() != R.id.toolbar_back) return;
        }
        switch (view.getId()) {
            case R.id.toolbar_other:
                // Editing the request requires a non-empty reason in the buyer field. The text is
                // copied into remarks, not refundReason, before the refund order, the optional
                // order and the same type go to ApplyRefundActivity, and this screen is closed.
                if (refundOrder != null && etBuyerRefundReason.getText() != null && StringUtils.isNotEmpty(String.valueOf(etBuyerRefundReason.getText()))) {
                    refundOrder.setRemarks(String.valueOf(etBuyerRefundReason.getText()));
                    intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtra("refundOrder", refundOrder);
                    if (order != null) {
                        intent.putExtra("order", order);
                    }
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_agree://同意按钮
                try {
                    if (refundOrder != null) {
                        // isAgree is set to 1 on the local object before either path, so both the
                        // payout request and the forwarded refund order carry the agreement.
                        refundOrder.setIsAgree(1);
                        //未收货，同意退款--输入密码--将钱退给买家
                        if (refundOrder.getIsReceiving() == 0) {
                            showPasswordDialog(refundOrder);
                        }
                        //已收货，同意退货--选择退货地址
                        if (refundOrder.getIsReceiving() == 1) {
                            intent = new Intent(this, SelectRefundAddressActivity.class);
                            intent.putExtra("refundOrder", refundOrder);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_agree_refund://买家撤销退款申请,或卖家退款给买家/查看买家退货
                try {
                    if (refundOrder != null) {
                        //买家撤销退款申请
                        if (type == 1) {
                            if (order != null) {
                                order.setState(refundOrder.getzSave());
                                presenter.backoutRefundApply(order, zMember.getmNumber(), token);
                            } else {
                                ToastUtils.showShort("订单信息缺失");
                            }
                        }
                        //卖家处理
                        if (type == 2) {
                            //未收货且已同意退款,输入密码将钱退还给买家
                            if (refundOrder.getIsReceiving() == 0 && refundOrder.getIsAgree() == 1) {
                                if (isLogin()) {
                                    showPasswordDialog(refundOrder);
                                } else {
                                    reLogin();
                                }
                            }
                            //已收货且已同意退货,查看买家退货
                            if (refundOrder.getIsReceiving() == 1 && refundOrder.getIsAgree() == 1) {
                                refundOrder.setIsAgree(1);
                                intent = new Intent(this, SendOrderActivity.class);
                                intent.putExtra("refundOrder", refundOrder);
                                intent.putExtra("type", type);
                                startActivity(intent);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.btn_disagree:
                try {
                    if (refundOrder != null) {
                        // A refusal requires a non-empty reason in the refusal field. Otherwise
                        // the reason area is shown and the seller is prompted to pick or type one.
                        if (etDisagreeReason.getText() != null && StringUtils.isNotEmpty(String.valueOf(etDisagreeReason.getText()))) {
                            refundOrder.setRemarks(String.valueOf(etDisagreeReason.getText()));
                            // isAgree 0 is what dealRefundApplySuccess reads to choose the refusal
                            // toast.
                            refundOrder.setIsAgree(0);//refuse deal refund
                            LogUtil.d("refundOrder = " + refundOrder.toString());
                            presenter.dealRefundApply(refundOrder, token, zMember.getmNumber());
                        } else {
                            llDisagreeReason.setVisibility(View.VISIBLE);
                            ToastUtils.showShort("请选择/输入拒绝买家退款申请理由");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    //获取服务器返回的退款单
    public void selectRefundOrderSuccess(RefundOrder order) {
        // Replaces the held refund order with the server's copy, so later clicks use it. Only the
        // header text, toolbar action and button row are refreshed; the fields filled in onCreate
        // are left as they were.
        if (order != null) {
            this.refundOrder = order;
            //买家查看
            if (type == 1) {
                //toolbarOther可见
                toolbarOther.setText("修改申请");
                toolbarOther.setVisibility(View.VISIBLE);
                llIsAgreeBtn.setVisibility(View.GONE);
                //卖家拒绝退款,买家可以继续申请
                if (order.getIsAgree() == 0) {
                    tvDescribe.setText(getResources().getString(R.string.buyer_refund_state_describe));
                }
                tvDescribe.setText(getResources().getString(R.string.buyer_refund_state_describe));
            }
            //卖家处理退款申请
            if (type == 2) {
                tvDescribe.setText(getResources().getString(R.string.seller_refund_state_describe));
                llIsAgreeBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    //获取服务器返回的退款单失败
    public void selectRefundOrderFail(String tips) {
        ToastUtils.showShort(tips);
    }


    /**
     * On success the server returns a new token, which is saved before the toast and finish. If
     * the token comes back empty, only the loading dialog is hidden and the screen stays open.
     */
    public void dealRefundApplySuccess(String newToken) {
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(newToken)) {
            saveToken(newToken);
            if (refundOrder != null) {
                // The toast follows the isAgree value set just before the request: 0 after
                // refusing, 1 after agreeing.
                if (refundOrder.getIsAgree() == 0) ToastUtils.showShort("已拒绝买家退款申请!");
                if (refundOrder.getIsAgree() == 1)
                    ToastUtils.showShort("已同意买家退款申请!");
            }
            finish();
        }
    }

    /**
     * Hides the loading dialog and shows the server's message; the screen stays open so the seller
     * can try again.
     */
    public void dealRefundApplyFail(String tips) {
        hiddenLoadingDialog();
        ToastUtils.showShort(tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_refund_apply;
    }

    /**
     * 显示输入密码框
     */
    private void showPasswordDialog(final RefundOrder refundOrder) {
        LogUtil.d("显示密码输入框");
        payPwd = null;
        // A new dialog is built on every call and replaces builder, so the listeners and
        // passwordFull always work on the latest one. setCancelable(false) below means only the
        // delete_dialog view closes it.
        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);

        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定退款给买家
                try {
                    // Accepts only a six-character password. The request is sent first, then the
                    // dialog is closed and a loading dialog is shown until a result callback hides
                    // it. A shorter or missing password turns the title red and asks for six
                    // digits.
                    if (StringUtils.isNotNull(payPwd) && payPwd.length() == 6) {
                        presenter.refundMoneyToBuyer(refundOrder, token, zMember.getmNumber(), payPwd);
                        builder.dismiss();
                        showLoadingDialog("正在退款给买家...");//等待退款给买家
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

        // 设置自定义键盘监听
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void click(String number) {
        // 显示到passwordEditText上
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        // 删除passwordEditText的值
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }

    @Override
    public void passwordFull(String password) {
        // Called by the password field once it is full. The password is stored, and the OK button
        // is revealed with dark text so the payout can be confirmed.
        payPwd = password;
        if (builder != null) {
            TextView tv_ok = builder.getView(R.id.tv_ok);
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText("确定");
            tv_ok.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The new token is saved before the toast and finish. An empty token leaves the screen open
     * after hiding the loading dialog.
     */
    public void refundMoneyToBuyerSuccess(String newToken) {
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(newToken)) {
            saveToken(newToken);
            ToastUtils.showShort("成功退款给买家");
            finish();
        }
    }

    /**
     * Result of the buyer's cancel request. It follows the same token-then-finish rule as the
     * other success callbacks.
     */
    public void backoutApplySuccess(String newToken) {
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(newToken)) {
            saveToken(newToken);
            ToastUtils.showShort("撤销退款申请成功");
            finish();
        }
    }

    /**
     * Shows the server's message and keeps the screen open.
     */
    public void backoutApplyFail(String tips) {
        hiddenLoadingDialog();
        ToastUtils.showShort(tips);
    }


}
