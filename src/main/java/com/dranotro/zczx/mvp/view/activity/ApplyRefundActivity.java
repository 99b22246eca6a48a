/*
 * Lets the user file a new refund request for an order, or revise an existing one, and hands the
 * request to ApplyRefundActivityPresenter. The presenter reports back through the public success
 * and failure methods. onCreate reads an Order and, optionally, a RefundOrder from the starting
 * intent; a RefundOrder puts the screen into revise mode and prefills the amount, postage, reason
 * and evidence image. Two spinners fill the receiving-state and reason fields, and isReceivingTag
 * records the receiving choice. An evidence photo is picked through the base class with request
 * code 1 and uploaded at once, and its server path is kept in imagePath for the next submit.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.presenter.activity.ApplyRefundActivityPresenter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * @文件 ApplyRefundActivity
 **/
public class ApplyRefundActivity extends BasePhotoSelectorAndCropAvtivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They stay null until setContentView
     * and bind have run.
     */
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
    @BindView(R.id.tv_is_receiving)
    TextView tvIsReceiving;
    @BindView(R.id.ll_is_receiving)
    LinearLayout llIsReceiving;
    @BindView(R.id.spinner_cause)
    Spinner spinnerCause;
    @BindView(R.id.et_refund_cause)
    EditText etRefundCause;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_count)
    TextView tvRefundCount;
    @BindView(R.id.tv_refund_postage)
    TextView tvRefundPostage;
    @BindView(R.id.upload_evidence)
    ImageView uploadEvidence;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ll_refund_count)
    LinearLayout llRefundCount;

    /**
     * Receiving choice: 0 means nothing has been chosen yet, 5 is sent as isReceiving 0, and 6 is
     * sent as isReceiving 1. Submit sends nothing while the tag is still 0.
     */
    private int isReceivingTag = 0;
    private int type;
    private Order order;

    /**
     * The presenter is created lazily, on the first submit or the first photo result, with this
     * activity as the view it reports to.
     */
    private ApplyRefundActivityPresenter presenter;

    /**
     * Both values are passed to testPermisson for photo selection. onActivityResult only handles
     * the case where selectPhotoNum is 1.
     */
    protected Boolean mMode = false;
    protected int selectPhotoNum = 1;
    /**
     * imgStoragePath is the local file just picked. imagePath is the remote path put into the
     * request; it comes either from the existing refund or from a successful upload.
     */
    private String imgStoragePath;
    private String imagePath;

    /**
     * refundOrder is built here for a new request. refundOrder2 is the existing request from the
     * intent, and it is edited in place when revising.
     */
    private RefundOrder refundOrder;
    private RefundOrder refundOrder2;

    /**
     * This flag is set only when the intent carries a RefundOrder. On submit it chooses
     * changeRefundApply over applyRefundOrder.
     */
    private boolean isChangeApply = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before any view field below is touched.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("申请退款");

        // Both extras are optional. A missing one leaves its field null, and the matching block
        // below is skipped.
        order = (Order) getIntent().getSerializableExtra("order");
        refundOrder2 = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
        type = getIntent().getIntExtra("type", 0);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String[] applyRefund = getResources().getStringArray(R.array.apply_refund);
                LogUtil.d("是否收到货品:" + applyRefund[arg2]);
                if (StringUtils.isNotNull(applyRefund[arg2])) {
                    tvIsReceiving.setText(applyRefund[arg2]);
                }

                if (arg2 == 0 && StringUtils.isNotNull(applyRefund[arg2])) {
                    tvIsReceiving.setText("");
                    tvIsReceiving.setHint(applyRefund[arg2]);
                }
                if (arg2 == 1 && StringUtils.isNotNull(applyRefund[arg2])) {
                    tvIsReceiving.setText(applyRefund[arg2]);
                    isReceivingTag = 5;
                }
                if (arg2 == 2 && StringUtils.isNotNull(applyRefund[arg2])) {
                    tvIsReceiving.setText(applyRefund[arg2]);
                    isReceivingTag = 6;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg1) {
            }
        });

        spinnerCause.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String[] applyRefundCause = getResources().getStringArray(R.array.apply_refund_cause);
                LogUtil.d("选择退款原因:" + applyRefundCause[arg2]);
                if (arg2 == 0 && StringUtils.isNotNull(applyRefundCause[arg2])) {
                    if (refundOrder2 == null || !String.valueOf(etRefundCause.getText()).equals(refundOrder2.getRefundReason())) {
                        etRefundCause.setText("");
                        etRefundCause.setHint(applyRefundCause[arg2]);
                    }
                } else if (arg2 == applyRefundCause.length - 1 && StringUtils.isNotNull(applyRefundCause[arg2])) {
                    etRefundCause.setText("");
                    etRefundCause.setHint(applyRefundCause[arg2]);
                } else if (StringUtils.isNotNull(applyRefundCause[arg2])) {
                    etRefundCause.setText(applyRefundCause[arg2]);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg1) {
            }
        });
        // The order's figures seed the display. A null or non-positive price leaves the layout's
        // own text, while a missing or zero postage shows as 0.00.
        if (order != null) {
            tvRefundCount.setText(String.format("共计%S件", order.getTotalCount()));
            if (order.getTotalPrice() != null && order.getTotalPrice().compareTo(new BigDecimal(0)) > 0) {
                // %S upper-cases its argument, which leaves digits unchanged. For example, a total
                // price of 12.50 is shown as "¥ 12.50".
                tvRefundMoney.setText(String.format("¥ %S", String.valueOf(order.getTotalPrice())));
            }

            if (order.getPostage() != null && order.getPostage().compareTo(new BigDecimal(0)) > 0) {
                tvRefundPostage.setText(String.format("¥ %S", String.valueOf(order.getPostage())));
            } else {
                tvRefundPostage.setText("¥ 0.00");
            }

            // State 2 hides the receiving row and fixes the choice at tag 5, so submit passes the
            // receiving check without any user input. States above 2 show the row, and the user
            // must then pick from the spinner.
            if (order.getState() == 2) {
                llIsReceiving.setVisibility(View.GONE);
                tvIsReceiving.setText("未收到货");
                isReceivingTag = 5;
            }

            if (order.getState() > 2) {
                llIsReceiving.setVisibility(View.VISIBLE);

            }
        }

        // Revise mode: this block runs after the order block, so the stored refund's amount,
        // postage and reason replace what the order supplied.
        if (refundOrder2 != null) {
            LogUtil.d("refundOrder2 = " + refundOrder2.toString());
            isChangeApply = true;
            if (order != null) {
                LogUtil.d("order = " + order.toString());
                // This applies the same rule as the order-state check, but keyed on the stored
                // zSave. For new requests, submit fills zSave from the order state.
                if (refundOrder2.getzSave() == 2) {
                    llIsReceiving.setVisibility(View.GONE);
                    tvIsReceiving.setText("未收到货");
                    isReceivingTag = 5;
                }

                if (refundOrder2.getzSave() > 2) {
                    llIsReceiving.setVisibility(View.VISIBLE);

                }
            }

            if (refundOrder2.getRefundAmount() != null && refundOrder2.getRefundAmount().compareTo(new BigDecimal(0)) > 0) {
                tvRefundMoney.setText(String.format("¥ %S", String.valueOf(refundOrder2.getRefundAmount())));
            }

            if (refundOrder2.getRefundPostage() != null && refundOrder2.getRefundPostage().compareTo(new BigDecimal(0)) > 0) {
                tvRefundPostage.setText(String.format("¥ %S", String.valueOf(refundOrder2.getRefundPostage())));
            } else {
                tvRefundPostage.setText("¥ 0.00");
            }
            // A stored reason replaces the prompt hint. The reason check on submit then passes
            // even if the user changes nothing.
            if (StringUtils.isNotEmpty(refundOrder2.getRefundReason())) {
                etRefundCause.setHint("");
                etRefundCause.setText(refundOrder2.getRefundReason());
            }

            // The stored image URL is kept as imagePath, so resubmitting without a new photo sends
            // the same evidence. Glide shows img_choose if it cannot load the image.
            if (StringUtils.isNotEmpty(refundOrder2.getApplyRefundImg())) {
                imagePath = refundOrder2.getApplyRefundImg();
                Glide
                        .with(this)
                        .load(refundOrder2.getApplyRefundImg())
                        .error(R.mipmap.img_choose)
                        .crossFade(200)
                        .into(uploadEvidence);

            }

        }
    }

    @OnClick({R.id.toolbar_back, R.id.btn_submit, R.id.upload_evidence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();//结束该界面
                break;
            case R.id.btn_submit://申请退款
                // Checks run in this order: network, then login, then a non-empty reason, then a
                // receiving choice. Each failed check shows a prompt and sends nothing. Any
                // exception is only printed, and in that case the loading dialog is not shown.
                try {
                    if (isNetWorkConmected()) {
                        if (isLogin()) {
                            if (refundOrder == null) {
                                refundOrder = new RefundOrder();
                            }
                            if (StringUtils.isEmpty(etRefundCause.getText())) {
                                etRefundCause.setHint("请选择或输入申请退款理由");
                                ToastUtils.showShort("请选择或输入申请退款说明");

                            } else {
                                if (StringUtils.isNotEmpty(imagePath)) {
                                    refundOrder.setApplyRefundImg(imagePath);
                                }
                                // For a new request, the amount, postage, order id and state all
                                // come from the order. isAgree is set to -1 on every submission.
                                if (order != null) {
                                    refundOrder.setRefundAmount(order.getTotalPrice());
                                    refundOrder.setRefundReason(String.valueOf(etRefundCause.getText()));
                                    refundOrder.setRefundPostage(order.getPostage());
                                    refundOrder.setIsAgree(-1);
                                    refundOrder.setOrderId(order.getOrderId());
                                    refundOrder.setzSave(order.getState());

                                    // This returns before the presenter call. The partly filled
                                    // refundOrder is kept and overwritten on the next tap.
                                    if (StringUtils.isEmpty(tvIsReceiving.getText()) || isReceivingTag == 0) {
                                        tvIsReceiving.setHint("请选择收货状态");
                                        ToastUtils.showShort("请选择收货状态");
                                        return;
                                    }
                                    if (isReceivingTag == 5) {
                                        refundOrder.setIsReceiving(0);
                                    } else if (isReceivingTag == 6) {
                                        refundOrder.setIsReceiving(1);
                                    }

                                    if (StringUtils.isNotEmpty(imagePath)) {
                                        refundOrder.setApplyRefundImg(imagePath);
                                    }
                                }
                                // When revising, only the reason, isAgree, the receiving flag and
                                // the image change. The amount, postage and order id keep their
                                // stored values.
                                if (refundOrder2 != null) {
                                    refundOrder2.setRefundAmount(refundOrder2.getRefundAmount());
                                    refundOrder2.setRefundReason(String.valueOf(etRefundCause.getText()));
                                    refundOrder2.setRefundPostage(refundOrder2.getRefundPostage());
                                    refundOrder2.setIsAgree(-1);
                                    refundOrder2.setOrderId(refundOrder2.getOrderId());
                                    if (StringUtils.isEmpty(tvIsReceiving.getText()) || isReceivingTag == 0) {
                                        tvIsReceiving.setHint("请选择收货状态");
                                        ToastUtils.showShort("请选择收货状态");
                                        return;
                                    }
                                    if (isReceivingTag == 5) {
                                        refundOrder2.setIsReceiving(0);
                                    } else if (isReceivingTag == 6) {
                                        refundOrder2.setIsReceiving(1);
                                    }
                                    if (StringUtils.isNotEmpty(imagePath)) {
                                        refundOrder2.setApplyRefundImg(imagePath);
                                    }
                                }
                                // When neither order nor refundOrder2 is set, this is the only
                                // receiving check. A tag of 0 then ends the tap without any
                                // message.
                                if (isReceivingTag > 0 && StringUtils.isNotEmpty(String.valueOf(etRefundCause.getText()))) {
                                    if (presenter == null) {
                                        presenter = new ApplyRefundActivityPresenter(this);
                                    }
                                    // isChangeApply is true only if refundOrder2 was present in
                                    // onCreate, so the revise call always has a stored request to
                                    // send.
                                    if (isChangeApply) {
                                        LogUtil.d("refundOrder2 = " + refundOrder2.toString());
                                        presenter.changeRefundApply(refundOrder2, token, zMember.getmNumber());
                                    } else {
                                        LogUtil.d("refundOrder = " + refundOrder.toString());
                                        presenter.applyRefundOrder(refundOrder, token, zMember.getmNumber());
                                    }
                                    // The dialog is shown after the presenter call is made.
                                    // applyRefundSuccess and applyRefundFail hide it.
                                    showLoadingDialog(getString(R.string.processing_and_wait));
                                }
                            }
                        } else {
                            reLogin();
                        }
                    } else {
                        showNoNetWorkDlg(this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.upload_evidence://上传图片
                // Request code 1 is the code onActivityResult checks for. waterMrakStr and
                // testPermisson are inherited from the base class.
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    /**
     * A non-empty token is required before the activity saves it, shows the confirmation and
     * closes. With an empty token, the dialog is hidden but the screen stays open with no message.
     */
    public void applyRefundSuccess(String newToken) {
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(newToken)) {
            saveToken(newToken);
            ToastUtils.showShort("申请退款成功!");
            finish();
        }
    }

    public void applyRefundFail(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1 are handled. The list under select_result
        // replaces listPhotoPath, and only its first path is used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    if (data != null) {
                        if (data.getStringArrayListExtra("select_result") != null) {
                            if (listPhotoPath != null) {
                                listPhotoPath.clear();
                            }
                            listPhotoPath = data.getStringArrayListExtra("select_result");
                            LogUtil.d("listPhotoPath = " + listPhotoPath.toString());
                            if (listPhotoPath != null && listPhotoPath.size() > 0) {
                                if (selectPhotoNum == 1) {
                                    if (StringUtils.isNotNull(listPhotoPath.get(0))) {
                                        LogUtil.d("listPhotoPath.get(0) = " + listPhotoPath.get(0));
                                        imgStoragePath = listPhotoPath.get(0);
                                        LogUtil.d("imgStoragePath = " + imgStoragePath);
                                        // The preview is decoded from the local file before
                                        // uploading. It stays visible even if the upload later
                                        // fails.
                                        uploadEvidence.setImageBitmap(BitmapFactory.decodeFile(imgStoragePath));
                                        if (presenter == null) {
                                            presenter = new ApplyRefundActivityPresenter(this);
                                        }
                                        // Type 3 marks this as a refund evidence upload.
                                        // uploadSuccess and uploadNoPass act only when the type is
                                        // 3.
                                        presenter.upLoadImg(imgStoragePath, 3);
                                        showCommittingDialog();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On upload failure imagePath keeps its previous value, so a later submit sends the earlier
     * evidence or none.
     */
    public void uploadNoPass(String data, int type) {
        hiddenLoadingDialog();
        if (type == 3) {
            ToastUtils.showShort("凭证上传失败");
        }
    }

    public void uploadSuccess(String data, int type) {
        hiddenLoadingDialog();
        LogUtil.d("path = " + data);
        if (type == 3 && StringUtils.isNotNull(data)) {
            // The returned relative path is joined to a fixed server base. The result becomes the
            // image sent on the next submit.
            imagePath = HttpConfig.IMG_BASE_URL2 + data;
            LogUtil.d("imagePath = " + imagePath);
        }
    }
}
