/*
 * Collects a member's real name, ID number and three ID card photos (front, back and hand-held)
 * and submits them for real-name verification. Each photo is uploaded as soon as it has been
 * picked and cropped. selectCode records which of the three slots a crop result belongs to, and
 * the upload code 1, 2 or 3 returned to onSuccess or onNoPass says which name field to fill.
 * Submit validates the inputs, builds the request map and asks the presenter to check the ID
 * number with code 4. updataRealName sends that map, and saveToken stores the returned token and
 * member data and closes the screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerRealNameIdentificationActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.RealNameIdentificationActivityModule;
import com.dranotro.zczx.mvp.presenter.activity.RealNameIdentificationActivityPresenter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.picture.photo.activity.MyPhotoActivity;
import com.dranotro.zczx.utils.BitmapUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.dranotro.zczx.utils.ValidatorUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

public class RealNameIdentificationActivity extends BasePhotoSelectorAndCropAvtivity{


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_fron_card)
    ImageView ivFronCard;
    @BindView(R.id.iv_add_fron_card)
    ImageView ivAddFronCard;
    @BindView(R.id.fl_add_fron_card)
    FrameLayout flAddFronCard;
    @BindView(R.id.tv_fron_card)
    TextView tvFronCard;
    @BindView(R.id.iv_back_card)
    ImageView ivBackCard;
    @BindView(R.id.iv_add_back_card)
    ImageView ivAddBackCard;
    @BindView(R.id.fl_back_card)
    FrameLayout flBackCard;
    @BindView(R.id.tv_back_card)
    TextView tvBackCard;
    @BindView(R.id.iv_image_card)
    ImageView ivImageCard;
    @BindView(R.id.iv_add_image_card)
    ImageView ivAddImageCard;
    @BindView(R.id.fl_image_card)
    FrameLayout flImageCard;
    @BindView(R.id.tv_image_card)
    TextView tvImageCard;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;

    /**
     * Set by the Dagger inject call in onCreate; it is null until then, so nothing may use it
     * earlier.
     */
    @Inject
    RealNameIdentificationActivityPresenter presenter;

    private String realName;
    private String idNumber;
    /**
     * Request fields built on submit. It stays null until every submit check passes, and
     * updataRealName sends whatever it holds.
     */
    HashMap<String, String> map = null;

    private int type = -1;

    private String imgPath1 ;//前面图片位置
    private String imgPath2 ;//后面图片位置
    private String imgPath3 ;//手持图片位置

    /**
     * Set only by onSuccess after an upload returns; submit refuses to go on while any of the
     * three is empty.
     */
    private String imageName1 ;//前面图片名字
    private String imageName2 ;//后面图片名字
    private String imageName3 ;//手持图片名字

    private Bitmap bitmap;
    private Bitmap newBitmap;

    /**
     * When true and a single photo is picked, the photo goes to cropping before it is uploaded.
     */
    private boolean isNeedCrop = true;

    /**
     * Slot of the photo being picked: 1 front, 2 back, 3 hand-held. It is read when the crop
     * result returns to choose the preview and the upload code.
     */
    private int selectCode = 1;

    private ChoosePictrueDialog choosePictrueDialog;
    private AlertDialog.Builder builder;
    private TextView camera;
    private TextView cancle;
    private TextView photoAlbum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before the title and listener below can touch them.
        ButterKnife.bind(this);
        toolbarTitle.setText("实名认证");

        // Injects presenter; this must run before any presenter call, including the one in the
        // focus listener.
        DaggerRealNameIdentificationActivityComponent.builder()
                .realNameIdentificationActivityModule(new RealNameIdentificationActivityModule(this))
                .build()
                .inject(this);

        etIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.d("获取焦点");
                }else{
                    LogUtil.d("失去焦点");
                    // When the ID field loses focus with non-empty text, the number is checked
                    // early with the same code 4 that submit uses.
                    idNumber = etIdNumber.getText().toString().trim();
                    if(StringUtils.isNotNull(idNumber)){
                        presenter.verifyIdNumber(idNumber, 4);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("imageName1:"+imageName1);
        LogUtil.d("imageName2:"+imageName2);
        LogUtil.d("imageName3:"+imageName3);
    }

    @OnClick({R.id.toolbar_back, R.id.iv_add_back_card, R.id.iv_add_image_card, R.id.fl_add_fron_card, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.fl_add_fron_card:
                // selectCode is set before the picker starts so that the crop result later lands
                // in the front-card slot; cases 2 and 3 below work the same way.
                selectCode = 1;
                testPermisson(mMode,this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.iv_add_back_card:
                selectCode = 2;
                testPermisson(mMode,this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.iv_add_image_card:
                selectCode = 3;
                testPermisson(mMode,this, 1, waterMrakStr, selectPhotoNum);

                break;
            case R.id.btn_submit:
                // Checks run in order, and each failure shows one message and stops. For example,
                // a valid name and number with no back-card name yet shows the back-card message
                // and sends nothing.
                realName = etRealName.getText().toString().trim();
                idNumber = etIdNumber.getText().toString().trim();
                if (StringUtils.isNull(realName)) {
                    ToastUtils.showShort("真实姓名不能为空");
                    break;
                }
                if (StringUtils.isNull(idNumber)) {
                    ToastUtils.showShort("身份证号不能为空");
                    break;
                }
                if (!ValidatorUtils.isIDCard(idNumber)) {
                    ToastUtils.showShort("请输入合法的身份证号");
                    break;
                }
                // An empty name means the upload for that slot has not returned a name to
                // onSuccess.
                if (StringUtils.isNull(imageName1)) {
                    ToastUtils.showShort("身份证正面上传失败");
                    break;
                }
                if (StringUtils.isNull(imageName2)) {
                    ToastUtils.showShort("身份证背面上传失败");
                    break;
                }
                if (StringUtils.isNull(imageName3)) {
                    ToastUtils.showShort("手持身份证上传失败");
                    break;
                }

                // Beyond the checks above, a missing member, token or member number ends submit
                // silently, with no message.
                if (zMember != null && StringUtils.isNotNull(token)
                        && StringUtils.isNotNull(realName) && StringUtils.isNotNull(idNumber)
                        && StringUtils.isNotNull(imageName1) && StringUtils.isNotNull(imageName2) && StringUtils.isNotNull(imageName3)
                        && StringUtils.isNotNull(zMember.getmNumber())) {

                    try {
                        // A new map replaces any map left from an earlier submit.
                        map = new HashMap<>();
                        map.put("mNumber", zMember.getmNumber());
                        map.put("realName", realName);
                        map.put("idNumber", idNumber);
                        map.put("fronCard", imageName1);
                        map.put("backCard", imageName2);
                        map.put("imageCard", imageName3);
                        map.put("token", token);

                        // Only the ID number is checked here; the map is kept for updataRealName.
                        presenter.verifyIdNumber(idNumber, 4);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (resultCode == 104) {
                        if (data != null) {
                            // Reads the file path from the "image" extra, previews it, and uploads
                            // it as the front card with code 1.
                            imgPath1 = data.getStringExtra("image");
                            LogUtil.d("裁剪后的图片路径" + imgPath1);
                            Bitmap bitmap = BitmapUtil.decodeFile(imgPath1);
                            LogUtil.d("裁剪后的图片 width = "+bitmap.getWidth() +"height = "+bitmap.getHeight());
                            ivAddFronCard.setImageBitmap(BitmapFactory.decodeFile(imgPath1));
                            try {
                                presenter.upLoadImg(imgPath1, 1);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    break;

                case 1:
                    // The picker returns its chosen paths under "select_result"; the old list is
                    // cleared before it is replaced.
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        if (listPhotoPath != null) {
                            listPhotoPath.clear();
                        }
                        listPhotoPath = data.getStringArrayListExtra("select_result");
                        LogUtil.d("listPhotoPath = " + listPhotoPath.toString());

                        if (listPhotoPath != null && listPhotoPath.size() > 0) {
                            // Only a single-photo pick with cropping enabled goes on to UCrop. The
                            // first path is used, and the upload happens when the crop result
                            // returns.
                            if (selectPhotoNum == 1 && isNeedCrop ) {
                                Uri fromFile = Uri.fromFile(new File(listPhotoPath.get(0)));//注意List.get(0)是第一张图片
                                startUCrop(this, fromFile, false, 4f, 3f);
                            }
                        }
                    }
                    break;


                case 2:
                    if (resultCode == 104) {
                        if (data != null) {
                            imgPath2 = data.getStringExtra("image");
                            LogUtil.d("裁剪后的图片路径" + imgPath2);

                            ivAddBackCard.setImageBitmap(BitmapFactory.decodeFile(imgPath2));

                            try {
                                presenter.upLoadImg(imgPath2, 2);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    break;
                case 3:
                    if (resultCode == 104) {
                        if (data != null) {
                            imgPath3 = data.getStringExtra("image");
                            LogUtil.d("裁剪后的图片路径" + imgPath3);

                            ivAddImageCard.setImageBitmap(BitmapFactory.decodeFile(imgPath3));

                            try {
                                presenter.upLoadImg(imgPath3, 3);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    break;


                case UCrop.REQUEST_CROP://剪切图片返回
                    try {
                        // UCrop.getOutput reads the cropped image's Uri from the result intent;
                        // when it is null, nothing is previewed or uploaded.
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            LogUtil.d("imagePath = " + resultUri.getPath());
                            // selectCode, set when the pick started, chooses the preview and the
                            // upload code. For example, 2 shows the image in ivAddBackCard and
                            // uploads it with code 2.
                            if(selectCode == 1){
                                imgPath1 = resultUri.getPath();
                                ivAddFronCard.setImageURI(resultUri);

                                presenter.upLoadImg(imgPath1, 1);
                            }else if(selectCode == 2){
                                imgPath2 = resultUri.getPath();
                                ivAddBackCard.setImageURI(resultUri);
                                presenter.upLoadImg(imgPath2, 2);
                            }else if(selectCode == 3){
                                imgPath3 = resultUri.getPath();
                                ivAddImageCard.setImageURI(resultUri);
                                presenter.upLoadImg(imgPath3, 3);
                            }
                        }
                    }catch (Exception e){
                        // Any exception from reading the result or starting an upload is only
                        // printed, which leaves that slot without a name.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void onFailure(String message) {
        // Shows the presenter's failure message unchanged.
        ToastUtils.showShort(message);
    }

    public void onSuccess(String imageName, int code) {
        LogUtil.d("上传成功后返回的图片路径:"+imageName);
        // Codes 1 to 3 store a non-empty name in the matching slot. Any other code, or an empty
        // name, shows the submit-success toast; for example, onSuccess with an empty name and code
        // 2 leaves imageName2 unchanged and shows that toast.
        if(code == 1 && StringUtils.isNotNull(imageName)){
            this.imageName1 = imageName;
        }else if(code == 2 && StringUtils.isNotNull(imageName)){
            this.imageName2 = imageName;
        }else if(code == 3 && StringUtils.isNotNull(imageName)){
            this.imageName3 = imageName;
        }else{
            ToastUtils.showShort("提交成功");
        }
    }

    public void onNoPass(String message, int code) {
        // Upload codes 1 to 3 show a fixed per-slot message and drop the server text; any other
        // code, such as the ID check's 4, shows the server message.
        if (code == 1) {
            ToastUtils.showShort("身份证正面上传失败");
        } else if (code == 2) {
            ToastUtils.showShort("身份证背面上传失败");
        } else if (code == 3) {
            ToastUtils.showShort("手持身份证上传失败");
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * 跳转到选择照片界面
     */
    private void startMyPhotoActivity(int selectPhotoNum, int code) {
        // The count is passed as the "type" extra, and code becomes the request code seen in
        // onActivityResult.
        Intent intent = new Intent(this, MyPhotoActivity.class);
        intent.putExtra("type", selectPhotoNum);
        startActivityForResult(intent, code);
    }

    @Override
    public void saveToken(String token) {
        // An empty token counts as failure: nothing is stored and the screen stays open.
        if (StringUtils.isNotNull(token)) {
            SharedPreferencesUtils.setParam(this, "token", token);

            zMember.setToken(token);

            // Each card field becomes a fixed server prefix joined with the stored upload name.
            zMember.setFronCard(HttpConfig.IMG_BASE_URL + imageName1);
            zMember.setBackCard(HttpConfig.IMG_BASE_URL + imageName2);
            zMember.setImageCard(HttpConfig.IMG_BASE_URL + imageName3);

            // The member is flagged with identification status 0 and saved under "zMember",
            // alongside the token saved above.
            zMember.setIsIdentification(0);
            SharedPreferencesUtils.saveObject(this, "zMember", zMember);

            ToastUtils.showShort("提交成功");
            finish();
        } else {
            ToastUtils.showShort("提交失败");
        }
    }


    public void updataRealName() throws Exception{
        LogUtil.d("身份证号可以使用");
        // Sends the map built by the last submit that passed all checks; before any such submit it
        // is null.
        presenter.updataRealNameInfo(map);
    }

}
