/*
 * Lets a shop owner replace the shop logo. The current logo comes from the stored shop record. A
 * picture dialog picks or shoots a new image, which is resized to 520 by 520, compressed with
 * Luban, previewed, and sent to the presenter's upLoadImg. The presenter calls back onSuccess with
 * the uploaded file name, which is kept in imgeName. The upload button then sends that name with
 * the member number, merCode and token through upServiceImg. onSuccess2 saves the returned token,
 * writes the new icon address into the stored record, returns it to the caller as "imageUrl" with
 * result code 1, and closes. A picture must therefore be uploaded before the button can commit it.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.model.TResult;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerShopLogoActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopLogoActivityMoudle;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.ShopLogoActivityPresenter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.takePhoto.BaseTakePhotoActivity;
import com.dranotro.zczx.picture.takePhoto.TakePhotoUtils;
import com.dranotro.zczx.utils.BitmapUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import java.io.File;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * takePhotoUtil, zMember, isLogin, token and saveToken are not declared here, so they are
 * inherited from BaseTakePhotoActivity or its parents.
 */
public class ShopLogoActivity extends BaseTakePhotoActivity {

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
    /**
     * Filled by the Dagger component in onCreate. It stays null until then, so no click or
     * callback may reach it earlier.
     */
    @Inject
    ShopLogoActivityPresenter presenter;
    /**
     * Set only from the crop result in onActivityResult.
     */
    private String imgPath;

    /**
     * Bare file name returned by the upload. It stays null until onSuccess gets a non-empty name,
     * and the upload button refuses to commit without it. onSuccess2 also appends it to the server
     * prefix to build the new icon address.
     */
    private String imgeName;

    /**
     * Shop record read from shared preferences under the key "shopsBean". It is null when nothing
     * was stored.
     */
    private ShopsBean shopsBean = null;
    /**
     * Target size for BitmapUtil.upImageSize. It is set to 520 each time the picture dialog opens.
     */
    private int width;
    private int heigth;
    private ChoosePictrueDialog choosePictrueDialog;
    /**
     * Passed unchanged as the last argument of every takePhoto call, and never changed from 0
     * here.
     */
    private int type = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before the first setText, or toolbarTitle would still be null.
        ButterKnife.bind(this);
        toolbarTitle.setText("修改商家logo");

        // Injection sets presenter and must finish before any click or upload callback uses it.
        DaggerShopLogoActivityComponent.builder()
                .shopLogoActivityMoudle(new ShopLogoActivityMoudle(this))
                .build()
                .inject(this);
        tvOldHead.setText("当前logo ");
        tvNewHead.setText("新    logo ");
        btnUpload.setText("上传");

        shopsBean = (ShopsBean) SharedPreferencesUtils.readObject(ShopLogoActivity.this, "shopsBean");
        // The old logo is shown only when a stored record exists. Glide falls back to default_head
        // on a load error and crops the image into a circle.
        if (shopsBean!=null){
            Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(ivOldHead);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The listeners are attached by ShopLogoActivity_ViewBinding, which routes the three views
     * here.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_new_head_setting, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_new_head_setting:
                ShowChoosePictureDialog();
                break;
            case R.id.btn_upload:
                try {
                    // merCode is read with an empty string as its default.
                    String merCode = (String) SharedPreferencesUtils.getParam(this,"merCode","");
                    // If any login value is missing, the user goes to LoginActivity and this
                    // screen closes. If only the picture is missing, a toast is shown and the
                    // screen stays.
                    if (zMember!=null && isLogin && StringUtils.isNotNull(token) && StringUtils.isNotNull(merCode)) {
                        if (StringUtils.isNotNull(imgeName)){
                            presenter.upServiceImg(zMember.getmNumber(), merCode, token, imgeName);
                        }else {
                            ToastUtils.showShortToast(this, "图片上传失败");
                        }
                    }else {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Builds a fresh dialog on each open with two sources, gallery and camera. Both sources run
     * the same pipeline: decode, resize to width by heigth, overwrite the file, compress, preview
     * and upload.
     */
    private void ShowChoosePictureDialog() {
        width = 520;
        heigth = 520;
        choosePictrueDialog = new ChoosePictrueDialog(this);
        choosePictrueDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                choosePictrueDialog.closeChoosePictrueDialog();
            }
        });
        choosePictrueDialog.setOnLocalListener(new ChoosePictrueDialog.OnLocalListener() {

            @Override
            public void onLocal() {
                // Runs when the user picks from local pictures. The file at the compress path is
                // both the input and the output of the resize.
                takePhotoUtil.takePhoto(TakePhotoUtils.Select_type.PICK_BY_SELECT, new TakePhotoUtils.SimpleTakePhotoListener() {

                    @Override
                    public void takeSuccess(TResult result) {
                        try {
                            String s = result.getImage().getCompressPath();
                            LogUtil.d("s=" + s);
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            //进行图片裁剪
                            Bitmap bm = BitmapUtil.upImageSize(ShopLogoActivity.this, bitmap, width, heigth);
                            if (bm != null) {
                                LogUtil.d("width = " + bm.getWidth() + "height = " + bm.getHeight() + "size = " + bm.getByteCount());
                                // Writing the resized bitmap back to the same path means Luban
                                // compresses the resized image. When upImageSize returns null, the
                                // unresized file is compressed as it is.
                                BitmapUtil.writeToFile(bm, s);

                            }

                            lubanCompressImg(new File(s), ivNewHead, 1);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, type);
            }
        });
        choosePictrueDialog.setOnPhotoListener(new ChoosePictrueDialog.OnPhotoListener() {

            @Override
            public void onPhoto() {
                // Runs when the user takes a new picture with the camera, and then follows the
                // same steps as the local branch.
                takePhotoUtil.takePhoto(TakePhotoUtils.Select_type.PICK_BY_TAKE, new TakePhotoUtils.SimpleTakePhotoListener() {
                    @Override
                    public void takeSuccess(TResult result) {
                        String s = result.getImage().getCompressPath();
                        try {
                            LogUtil.d("s=" + s);
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            //进行图片裁剪
                            Bitmap bm = BitmapUtil.upImageSize(ShopLogoActivity.this, bitmap, width, heigth);
                            if (bm != null) {
                                LogUtil.d("width = " + bm.getWidth() + "height = " + bm.getHeight() + "size = " + bm.getByteCount());
                                BitmapUtil.writeToFile(bm, s);

                            }
                            lubanCompressImg(new File(s), ivNewHead, 1);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, type);
            }
        });
        // Styles the cancel button as 16 size, a blue color and the text "取消", then shows the
        // dialog.
        choosePictrueDialog.setCancelBtnSize(16).setCancelBtnColor("#40aff2").setCancelBtnText("取消");
        choosePictrueDialog.showChoosePictrueDialog();
    }


    /**
     * Compresses the file asynchronously. On success it previews the compressed file in imageView
     * and uploads its path, and the outcome arrives later through onSuccess. On failure it only
     * shows a toast, so imgeName keeps any earlier uploaded name.
     */
    public void lubanCompressImg(File file, final ImageView imageView, int gear) {
        Luban.with(this)
                .load(file)
                .putGear(4)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            // 压缩成功后调用，返回压缩后的图片文件
                            Log.i("path", file.getAbsolutePath() + "size=" + file.length() / 1024 + "KB");

                            // This local imgPath shadows the field, so the field is left
                            // untouched.
                            String imgPath = file.getAbsolutePath();
                            Glide.with(ShopLogoActivity.this).load(file).into(imageView);
                            presenter.upLoadImg(imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        com.dranotro.zczx.utils.ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 4 with result code 104. The cropped image path comes in the
        // "image" extra, is decoded into the preview, and is uploaded.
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
     * Upload callback. A non-empty name replaces imgeName. An empty name shows a toast and keeps
     * the previous name.
     */
    public void onSuccess(String fileName) {
        if (StringUtils.isNotNull(fileName)) {

            this.imgeName = fileName;
            LogUtil.d("新logo =="+imgeName);
        }else {
            ToastUtils.showShortToast(this,"图片上传失败,请重新上传");
        }
    }

    /**
     * Called once the server accepts the logo. The token parameter shadows the inherited field and
     * is stored through saveToken. The new address is the fixed server prefix plus imgeName. It is
     * saved in the shop record and returned with result code 1 so the caller can refresh its view.
     */
    public void onSuccess2(String token){
        saveToken(token);
        if (shopsBean != null) {
            shopsBean.setContactIcon(HttpConfig.IMG_BASE_URL+imgeName);
            SharedPreferencesUtils.saveObject(this,"shopsBean",shopsBean);
        }
        Intent intent = new Intent();
        intent.putExtra("imageUrl",HttpConfig.IMG_BASE_URL+imgeName);
        setResult(1,intent);
        finish();

    }

    /**
     * resultCode is ignored, and only the message is shown.
     */
    public void onNoPass(String msg,int resultCode){
        ToastUtils.showShortToast(this,msg);

    }

    public void onFailure(String msg){
        ToastUtils.showShortToast(this,msg);
    }

    /**
     * Both this screen and ShopnameActivity inflate this layout.
     */
    public int getLayoutId() {

        return R.layout.activity_change_head;
    }

}
