/*
 * Changes the shop logo by starting MyPhotoActivity for a result with request code 4 and type 1.
 * Result code 104 carries the cropped image path in "image", which is previewed and uploaded
 * through the presenter. onSuccess stores the full address, server prefix plus returned name, in
 * imgeName. The upload button sends it through upServiceImg when merCode is non-empty. onSuccess2
 * saves the token, writes the address into the stored ShopsBean, and closes without setting a
 * result.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerShopnameActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopnameActivityMoudle;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.ShopnameActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.activity.MyPhotoActivity;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

public class ShopnameActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_old_head)
    TextView tvOldHead;
    @BindView(R.id.iv_old_head)
    ImageView ivOldHead;
    @BindView(R.id.rl_old_head_setting)
    RelativeLayout rlOldHeadSetting;
    @BindView(R.id.tv_new_head)
    TextView tvNewHead;
    @BindView(R.id.iv_new_head)
    ImageView ivNewHead;
    @BindView(R.id.rl_new_head_setting)
    RelativeLayout rlNewHeadSetting;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @Inject
    ShopnameActivityPresenter presenter;
    /**
     * Path of the cropped image from the last accepted result.
     */
    private String imgPath;
    // key under which the shop bean is stored
    private String shopsBean = "ShopsBean";
    /**
     * Unlike ShopLogoActivity, this holds the full address and not the bare file name.
     */
    private String imgeName;

    /**
     * Shop record read in onCreate and updated with the new icon in onSuccess2.
     */
    private ShopsBean shopsBeanh = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("修改商家logo");

        DaggerShopnameActivityComponent.builder()
                .shopnameActivityMoudle(new ShopnameActivityMoudle(this))
                .build()
                .inject(this);
        tvOldHead.setText("当前logo ");
        tvNewHead.setText("新 logo  ");
        btnUpload.setText("上传logo");

        // The key "ShopsBean" differs in case from the "shopsBean" key ShopLogoActivity uses.
        // Preference keys are case-sensitive, so the two screens read and write separate records.
        shopsBeanh = (ShopsBean) SharedPreferencesUtils.readObject(ShopnameActivity.this, "ShopsBean");

        Glide.with(this).load(shopsBeanh.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(ivOldHead);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.toolbar_back, R.id.rl_new_head_setting, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_new_head_setting:
                // Request code 4 must match the check in onActivityResult, or the picked image is
                // ignored.
                Intent intent = new Intent(this, MyPhotoActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 4);
                break;
            case R.id.btn_upload:
                String mNumber = zMember.getmNumber();
                String merCode = (String) SharedPreferencesUtils.getParam(this, "merCode", "");


                try {
                    // With an empty merCode, or before an image has been uploaded, nothing happens, and no
                    // message or redirect is shown.
                    if (!"".equals(merCode) && StringUtils.isNotNull(imgeName)) {
                        presenter.upServiceImg(mNumber, merCode, token, imgeName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4 with result 104 is handled. Any other result, or missing data, leaves the
        // preview and imgeName unchanged.
        if (requestCode == 4 && resultCode == 104) {
            if (data != null) {
                imgPath = data.getStringExtra("image");

                LogUtil.d("裁剪后的图片路径" + imgPath);

                ivNewHead.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                try {
                    presenter.upLoadImg(imgPath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The server prefix is added here, so onSuccess2 stores imgeName as it is.
     */
    public void onSuccess(String fileName) {
        if (StringUtils.isNotNull(fileName)) {
            this.imgeName = HttpConfig.IMG_BASE_URL + fileName;
        } else {
            ToastUtils.showShortToast(this, "图片上传失败,请重新上传");
        }
    }

    /**
     * No result is set before finish, so the caller only sees the updated record in shared
     * preferences.
     */
    public void onSuccess2(String token) {
        saveToken(token);
        shopsBeanh.setContactIcon(imgeName);
        SharedPreferencesUtils.saveObject(this, shopsBean, shopsBeanh);
        finish();

    }

    /**
     * resultCode is ignored, and only the message is shown.
     */
    public void onNoPass(String msg, int resultCode) {
        ToastUtils.showShortToast(this, msg);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_change_head;
    }

}
