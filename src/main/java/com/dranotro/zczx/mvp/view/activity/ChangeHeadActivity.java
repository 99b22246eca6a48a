/*
 * Lets the user replace their avatar in three asynchronous steps. First, picking an image returns
 * under request code 1, and the first selected path is sent to UCrop for cropping. Second, the
 * crop result supplies the local file path kept in imgPath and previews it. Third, the upload
 * button passes imgPath to the presenter. The presenter returns a server image name to onSuccess,
 * which asks it to update the member's head using the member number and token. saveToken then
 * stores the new token and image URL in the cached member and preferences, and closes the screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerChangeHeadActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ChangeHeadActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.ChangeHeadActivityPresenter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import javax.inject.Inject;

/**
 * 修改头像界面
 */

public class ChangeHeadActivity extends BasePhotoSelectorAndCropAvtivity {

    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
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
    ChangeHeadActivityPresenter presenter;
    private String imagePath = "";
    /**
     * Never reassigned, so a single selected photo is always sent to cropping.
     */
    private Boolean isNeedCrop = true;
    /**
     * Image name returned by the upload. saveToken builds the new avatar URL from it, so onSuccess
     * must set it first.
     */
    private String imgeName;
    private ChoosePictrueDialog choosePictrueDialog;
    /**
     * Local path of the cropped image. It stays null until a crop result arrives, and the upload
     * button requires it.
     */
    private String imgPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_head;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("修改头像");
        DaggerChangeHeadActivityComponent.builder()
                .changeHeadActivityModule(new ChangeHeadActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Glide.clear drops any earlier request on this view, so the updated avatar loads when the
        // screen is resumed.
        if (StringUtils.isNotNull(zMember.getmImage())) {
            LogUtil.d("onResume"+zMember.getmImage());
            Glide.clear(ivOldHead);
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(ivOldHead);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.rl_new_head_setting, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_new_head_setting:
                // Request code 1 is the one matched in onActivityResult for the picker result. The
                // mode, watermark text and photo count are inherited settings.
                testPermisson(mMode,this,1,waterMrakStr,selectPhotoNum);
                break;
            case R.id.btn_upload:
                try {
                    if (!StringUtils.isNotNull(imgPath)) {
                        ToastUtils.showShortToast(ChangeHeadActivity.this,"请先选择新头像");
                    } else if (zMember != null && StringUtils.isNotNull(token)
                            && StringUtils.isNotNull(zMember.getmNumber())) {
                        presenter.upLoadImg(imgPath);
                    } else {
                        reLogin();
                    }
                } catch (Exception e) {
                    ToastUtils.showShortToast(ChangeHeadActivity.this,"头像上传失败,请重试!");
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    listPhotoPath = data.getStringArrayListExtra("select_result");
                    // Proceeds only when exactly one photo was requested and at least one path
                    // came back. Only the first path is used.
                    if (listPhotoPath != null && listPhotoPath.size() > 0 && selectPhotoNum == 1) {
                        if (isNeedCrop){
                            Uri imagUri = Uri.fromFile(new File(listPhotoPath.get(0)));
                            startUCrop(ChangeHeadActivity.this,imagUri,true, 1, 1);
                        }
                    }
                    break;
                // Crop result: UCrop.getOutput reads the cropped file's Uri from the returned
                // intent, and that file's path becomes the upload source.
                case UCrop.REQUEST_CROP:
                    try {
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            LogUtil.d("resultUri = "+resultUri.toString());
                            LogUtil.d("imagePath = "+resultUri.getPath());
                            imgPath = resultUri.getPath();
                            ivNewHead.setImageURI(resultUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    if (resultCode == 104) {
                        if (data != null) {
                            imgPath = data.getStringExtra("image");
                            LogUtil.d("裁剪后的图片路径"+imgPath);
                            ivNewHead.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                            try {
                                presenter.upLoadImg(imgPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                default:
                    break;
            }
        }
    }


    /**
     * First server response: path is the stored image's identifier. An empty value ends the flow
     * with a toast, and missing login data sends the user to log in again.
     */
    public void onSuccess(String path) { //请求返回的图片唯一标志
        if (StringUtils.isNotNull(path)) {
            this.imgeName = path;
            if (zMember != null && StringUtils.isNotNull(token) && StringUtils.isNotNull(this.imgeName)
                    && StringUtils.isNotNull(zMember.getmNumber())) {
                try {
                    LogUtil.d(this.imgeName);
                    // Second request. Its success is reported through saveToken.
                    presenter.updataHead(zMember.getmNumber(), this.imgeName, token);
                } catch (Exception e) {e.printStackTrace();}
            } else {
                reLogin();
            }
        } else {
            ToastUtils.showShortToast(ChangeHeadActivity.this, "图片上传失败,请重新上传");
        }
    }

    public void onNoPass(String error, int errcode) {
        ToastUtils.showShortToast(ChangeHeadActivity.this, error);
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showShortToast(ChangeHeadActivity.this, error);
    }

    /**
     * Final step. The new token is written both to preferences and to the cached member, and the
     * member's image becomes the server base address plus imgeName. The whole member is then saved
     * under "zMember" before the screen finishes. An empty token leaves everything unchanged and
     * shows a failure toast.
     */
    @Override
    public void saveToken(String token) {
        if (StringUtils.isNotNull(token)) {
            SharedPreferencesUtils.setParam(ChangeHeadActivity.this, "token", token);
            zMember.setToken(token);
            zMember.setmImage(HttpConfig.IMG_BASE_URL + imgeName);
            LogUtil.d("最新"+zMember.getmImage());
            SharedPreferencesUtils.saveObject(ChangeHeadActivity.this,"zMember",zMember);
            finish();
        } else {
            ToastUtils.showShortToast(ChangeHeadActivity.this, "上传失败");
        }
    }
}
