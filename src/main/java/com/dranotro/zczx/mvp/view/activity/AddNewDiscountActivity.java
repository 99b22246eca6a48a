/*
 * Screen where a merchant enters a new category discount, either a percentage (category 0) or a
 * fixed amount (category 1), uploads an icon, and sends the data through the injected presenter.
 * onCreate reads category and merCode from the launching intent and relabels the value fields. It
 * closes the screen when the category is neither 0 nor 1. The icon flows through selection,
 * cropping and upload in onActivityResult, and onSuccess stores the returned name. The save and
 * apply buttons put login and status entries in the shared map, then getInputData validates the
 * form, adds the values and calls presenter.addDiscount.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerAddNewDiscountActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.AddNewDiscountActivityMoudle;
import com.dranotro.zczx.mvp.presenter.activity.AddNewDiscountActivityPresenter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

public class AddNewDiscountActivity extends BasePhotoSelectorAndCropAvtivity {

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
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_discount_icon)
    CircleImageview ivDiscountIcon;
    @BindView(R.id.rl_head_setting)
    LinearLayout rlHeadSetting;
    @BindView(R.id.et_discount_name)
    EditText etDiscountName;
    @BindView(R.id.rl_nickname_setting)
    LinearLayout rlNicknameSetting;
    @BindView(R.id.tv_apply_instructions)
    TextView tvApplyInstructions;
    @BindView(R.id.et_apply_instructions)
    EditText etApplyInstructions;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_apply_issue)
    TextView tvApplyIssue;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.tv_consume_discount)
    TextView tvConsumeDiscount;
    @BindView(R.id.et_consume_discount)
    EditText etConsumeDiscount;
    @BindView(R.id.tv_platform_discount)
    TextView tvPlatformDiscount;
    @BindView(R.id.et_platform_discount)
    EditText etPlatformDiscount;
    @BindView(R.id.tv_platform_hint)
    TextView tvPlatformHint;
    @BindView(R.id.tv_consume_hint)
    TextView tvConsumeHint;
    /**
     * Form values that getInputData copies from the inputs on every submission attempt.
     */
    private String discountName;
    private String discountThat;
    private String sqSm;
    /**
     * Name returned for the uploaded icon. Only onSuccess sets it, and getInputData will not
     * submit while it is empty.
     */
    private String imageName;
    /**
     * Percentages for category 0, parsed as doubles. In category 1 they stay 0, so in the shared
     * comparison in getInputData only the BigDecimal pair can refuse.
     */
    private double appyDiscont = 0;
    private double applyCont = 0;
    /**
     * Amounts for category 1. In category 0 they stay zero, so their compareTo term is false there
     * and only the double pair decides.
     */
    private BigDecimal reaDiscon = BigDecimal.valueOf(0);
    private BigDecimal realityDiscont = BigDecimal.valueOf(0);

    @Inject
    AddNewDiscountActivityPresenter presenter;
    /**
     * 参数处理类
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String merCode = "";
    private AlertDialog.Builder builder;
    private ChoosePictrueDialog choosePictrueDialog;
    private TextView camera;
    private TextView photoAlbum;
    private TextView cancle;
    /**
     * Image path
     */
    private String imgPath;
    /*商品分类 0 折扣  1固定金额*/
    private int category = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_discount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here, and ButterKnife.bind must come after it because the
        // bindings look up views in that content.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("新增商品类别折扣");
        // Dagger fills the @Inject presenter field here. This has to happen before any click or
        // result handler calls presenter.
        DaggerAddNewDiscountActivityComponent.builder().addNewDiscountActivityMoudle(new AddNewDiscountActivityMoudle(this)).build().inject(this);

        /*区分折扣或固定金额*/
        category = getIntent().getIntExtra("category", 0);
        // getStringExtra returns null when the extra is absent. The branch conditions below decide
        // whether the screen stays open.
        merCode = getIntent().getStringExtra("merCode");
        // Example: category 0 with a merCode shows percentage labels, and category 1 shows amount
        // labels in yuan. Category 2 reaches the else branch whatever merCode holds.
        if (category == 0 && StringUtils.isNotNull(merCode)) {
            tvPlatformDiscount.setText("商家实收折扣(%)");
            tvConsumeDiscount.setText("消费者折扣(%)");
            etPlatformDiscount.setHint("申请对平台折扣");
            etConsumeDiscount.setHint("申请对消费者折扣");
            tvPlatformHint.setText("商家实收折扣应小于消费者折扣");
            tvConsumeHint.setText("如优惠为7折,则填写70,(即70%)");
        } else if (category == 1 && StringUtils.isNotNull(merCode)) {
            tvPlatformDiscount.setText("商家实收金额(¥)");
            tvConsumeDiscount.setText("消费者应付金额(¥)");
            etPlatformDiscount.setHint("申请对平台价格");
            etConsumeDiscount.setHint("申请对消费者价格");
            tvPlatformHint.setText("商家实收价格应小于消费者应付价格");
            tvConsumeHint.setText("商家实收价格应小于消费者应付价格");

        } else {
            ToastUtils.showShort("商铺信息缺失,请重试!");
            // finish only schedules the close, so the return is what stops the rest of onCreate
            // from running.
            finish();
            return;
        }
    }

    @OnClick({R.id.iv_discount_icon, R.id.toolbar_back, R.id.tv_save, R.id.tv_apply_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_discount_icon:
                // Starts the icon picker through the inherited testPermisson with request code 1,
                // which is the code onActivityResult handles for the selection result.
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_save:
                // Both buttons use the same login gate. They differ only in the atatus value
                // written to the map: 2 here and -1 for tv_apply_issue. The map is a field, so
                // each put replaces the value left under that key by an earlier attempt.
                if (isLogin && zMember != null && StringUtils.isNotNull(token) && !merCode.equals("")) {
                    map.put("mNumber", zMember.getmNumber());
                    map.put("token", token);
                    map.put("merCode",merCode);
                    map.put("atatus", 2);
                    map.put("category",  category);
                    getInputData();
                } else {
                    // When the login data is missing, the user is sent to LoginActivity and this
                    // screen closes, which discards the form.
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this,"登录状态失效.请重新登录");
                    startActivity(new Intent(AddNewDiscountActivity.this,LoginActivity.class));
                    AddNewDiscountActivity.this.finish();
                }
                break;
            case R.id.tv_apply_issue:
                if (isLogin && zMember != null && StringUtils.isNotNull(token) && !merCode.equals("") ) {
                    map.put("mNumber", zMember.getmNumber());
                    map.put("token", token);
                    map.put("merCode",merCode);
                    map.put("atatus", -1);
                    map.put("category", category);
                    getInputData();
                } else {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this,"登录状态失效.请重新登录");
                    startActivity(new Intent(AddNewDiscountActivity.this,LoginActivity.class));
                    AddNewDiscountActivity.this.finish();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: icon
     * uploaded, name, description, merchant value, consumer value, then instructions. The numbers
     * are parsed and compared only after every check passes.
     */
    private void getInputData() {
        try {
            discountName = etDiscountName.getText().toString().trim();
            discountThat = etDiscount.getText().toString().trim();
            //申请说明
            sqSm = etApplyInstructions.getText().toString().trim();
            if (StringUtils.isNull(imageName)) {
                com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "请上传分类图标");
                return;
            }
            if (StringUtils.isNull(discountName)) {
                com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "折扣名称不能为空");
                return;
            }
            if (StringUtils.isNull(discountThat)) {
                com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "折扣描述不能为空");
                return;
            } else if (StringUtils.isNull(etPlatformDiscount.getText().toString().trim())) {
                if (category == 0) {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "商家实收折扣不能为空");
                } else {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "商家实收金额不能为空");

                }
                return;
            } else if (StringUtils.isNull(etConsumeDiscount.getText().toString().trim())) {
                if (category == 0) {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "消费者折扣不能为空");
                } else {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "消费者应付金额不能为空");

                }
                return;
            } else if (StringUtils.isNull(sqSm)) {
                com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "申请说明不能为空");
                return;
            } else {
                /*区分折扣,固定金额*/
                if (category == 0) {
                    // A non-numeric entry makes Double.valueOf throw NumberFormatException. The
                    // catch at the end shows a toast asking for a number, and nothing is sent.
                    appyDiscont = Double.valueOf(etPlatformDiscount.getText().toString().trim());
                    applyCont = Double.valueOf(etConsumeDiscount.getText().toString().trim());
                } else if (category == 1) {
                    // BigDecimal.valueOf(double) builds the value from the double's string form,
                    // so an input of 12.5 becomes exactly 12.5 for the comparison and for the map.
                    reaDiscon = BigDecimal.valueOf(Double.valueOf(etPlatformDiscount.getText().toString().trim()));
                    realityDiscont = BigDecimal.valueOf(Double.valueOf(etConsumeDiscount.getText().toString().trim()));
                }
                // Example: category 0 with merchant 80 and consumer 70 gives 80 > 70, so the
                // request is refused, while 60 and 70 passes. Category 1 with 12.5 and 10 gives
                // compareTo 1 and is refused. Equal values pass.
                if (appyDiscont > applyCont || reaDiscon.compareTo(realityDiscont) > 0) {
                    if (category == 0) {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "商家实收折扣不能大于消费者折扣");
                    } else if (category == 1) {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "商家实收金额不能大于消费者应付金额");
                    }
                } else {
                    // Only the pair matching the category is added, so a request carries either
                    // appyDiscont and applyCont or realityDiscont and reaDiscon.
                    map.put("goodImg", imageName);
                    map.put("zkName", discountName);
                    map.put("discountThat", discountThat);
                    if (category == 0) {
                        map.put("appyDiscont", appyDiscont);
                        map.put("applyCont", applyCont);
                    } else {
                        map.put("realityDiscont", realityDiscont);
                        map.put("reaDiscon", reaDiscon);
                    }
                    map.put("sqSm", sqSm);
                    LogUtil.d("新增折扣/固定金额折扣 map = " + map.toString());
                    // After this call the screen stays open until addDiscountSuccess receives a
                    // non-empty reason.
                    presenter.addDiscount(map);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "请输入有效的数字");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker or crop leaves the icon preview
        // and imageName unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    listPhotoPath = data.getStringArrayListExtra("select_result");
                    if (listPhotoPath != null && listPhotoPath.size() > 0) {
                        // Only the first selected path is used, and only when selectPhotoNum is 1.
                        if (selectPhotoNum == 1) {
                            //立即裁剪
                            Uri imgUri = Uri.fromFile(new File(listPhotoPath.get(0)));
                            startUCrop(AddNewDiscountActivity.this, imgUri, true, 1.0f, 1.0f);
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    try {
                        // UCrop.getOutput reads the cropped file's Uri from the result intent. The
                        // preview and the upload both use that file.
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            imgPath = resultUri.getPath();
                            com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(this, "imgPath = " + imgPath);
                            ivDiscountIcon.setImageURI(resultUri);
                            // imageName is set only by onSuccess, so getInputData refuses to
                            // submit until onSuccess receives a non-empty name.
                            presenter.upLoadImg(imgPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    if (resultCode == 104 && data != null) {
                        imgPath = data.getStringExtra("image");
                        LogUtil.d("裁剪后的图片路径" + imgPath);
                        Bitmap bmp = BitmapFactory.decodeFile(imgPath);
                        ivDiscountIcon.setImageBitmap(bmp);
                        try {
                            presenter.upLoadImg(imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

            }
        }
    }

    /**
     * An empty result leaves imageName as it was, so an earlier successful upload still counts.
     */
    public void onSuccess(String data) {
        if (StringUtils.isNotNull(data)) {
            imageName = data;
        } else {
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, "图片上传失败,请重新上传");
        }
    }

    @Override
    public void onNoPass(String data) {
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, data);
    }

    /**
     * An empty reason leaves the form open with no message. Only a non-empty reason is saved and
     * closes the screen.
     */
    public void addDiscountSuccess(String reason) {

        /*
         * 添加成功后存储本地token
         */
        if (StringUtils.isNotNull(reason)) {
            saveToken(reason);
            finish();
        }

    }

    @Override
    public void onFailure(String data) {
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(AddNewDiscountActivity.this, data);
    }
}
