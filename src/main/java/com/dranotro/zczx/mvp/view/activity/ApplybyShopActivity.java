/*
 * Collects a merchant's shop details and four images, then submits them as a new shop application,
 * a shop update or a shop settings change. onCreate reads the launching intent's status, action
 * and optional ShopsBean to choose the mode and prefill the form. Image taps set selectCode before
 * picking a photo, and onActivityResult uses that code to crop or upload into the matching slot.
 * The presenter reports back through onSuccess, onSuccess2, onSuccesscate, onNoPass, onError and
 * getOldSogoInfoSuccess. commitInfo only sends once every field and all four uploaded image paths
 * (image1 to image4) are present.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerApplybyShopActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.ApplybyShopActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.ApplybyShopActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.PopupWindowAdapter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ValidatorUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplybyShopActivity extends BasePhotoSelectorAndCropAvtivity {
    @BindView(R.id.shop_logo_image)
    ImageView shop_logo_image;
    @BindView(R.id.shop_image)
    ImageView shop_image;
    @BindView(R.id.shop_business_image)
    ImageView shop_business_image;
    @BindView(R.id.shop_agree_image)
    ImageView shop_agree_image;
    @BindView(R.id.audit_image)
    ImageView audit_image;

    /**
     * Agreement checkbox state, toggled by tapping audit_image; commitInfo is refused while it is
     * false, and settings mode forces it to true after hiding the checkbox row.
     */
    private boolean isaudit_image = false;

    private AlertDialog.Builder builder;
    /**
     * Address text built from the cached location in onCreate; it stays empty when no location was
     * saved, which leaves shop_address blank.
     */
    private String address = "";
    private int catetypeid = 1;
    private int width = 0;
    private int heigth = 0;

    @BindView(R.id.rl_shop_business_image)
    RelativeLayout rlShopBusinessImage;
    @BindView(R.id.rl_shop_agree_image)
    RelativeLayout rlShopAgreeImage;
    @BindView(R.id.shop_type)
    TextView shop_type;
    @BindView(R.id.shop_type2)
    EditText shop_type2;
    @BindView(R.id.shop_name)
    EditText shop_name;
    @BindView(R.id.location_map)
    ImageView location_map;
    @BindView(R.id.shop_address)
    EditText shop_address;
    @BindView(R.id.ll_audit)
    LinearLayout llAudit;
    @Inject
    ApplybyShopActivityPresenter presenter;
    @BindView(R.id.shop_people_name)
    EditText shop_people_name;
    @BindView(R.id.shop_phone)
    EditText shop_phone;
    @BindView(R.id.shop_email)
    EditText shop_email;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Intent extra "status": 2 means an existing shop is being edited and any other value (default
     * 1) means a new application; commitInfo uses it to add merCode and pick the presenter call.
     */
    private int status = 1;
    /**
     * Holds the contact phone shown in the form; commitInfo overwrites it with the edited text
     * before validating.
     */
    private String shopphone = "";
    /**
     * Intent extra "action"; the value "setting" switches to settings mode, and a null or other
     * value keeps the full application form.
     */
    private String action = "";
    private ShopsBean shopsBean;
    private LocationBean locationBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_applyshop;
    }

    /**
     * Parses the intent and prefills the form according to the mode; everything after
     * super.onCreate runs inside one try block, so any exception is printed and the screen stays
     * as far as it got.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar_title.setText("商铺开通申请");

        // Injection must happen before any branch below, because the status 2 path without a bean
        // calls presenter right away.
        DaggerApplybyShopActivityComponent.builder()
                .applybyShopActivityMoudle(new ApplybyShopActivityMoudle(this))
                .build().inject(this);

            // Missing extras fall back to status 1, a null action and a null shopsBean, which
            // leads to the new-application branch.
            status = getIntent().getIntExtra("status", 1);
            action = getIntent().getStringExtra("action");
            shopsBean = (ShopsBean) getIntent().getSerializableExtra("ShopsBean");
            LogUtil.d("status =" + status);
            LogUtil.d("action =" + action);
            if (shopsBean != null)
                LogUtil.d("shopsBean =" + shopsBean);

            // Edit mode with a bean passed in: the form is filled from it locally, with no network
            // request.
            if (status == 2 && shopsBean != null) {
                shop_name.setText(shopsBean.getSogoName());
                shop_type.setText(shopsBean.getServiceArea());
                shop_type2.setText(shopsBean.getBusinessScope());
                shop_people_name.setText(shopsBean.getLinkman());

                // The phone is rendered with String.valueOf, so a leading zero may be missing;
                // numbers starting with neither 0 nor 1 get "0" prefixed, e.g. 2112345 becomes
                // "02112345", while 13800000000 is kept as is.
                if (StringUtils.isNotNull(String.valueOf(shopsBean.getLinkTel()))) {
                    shopphone = String.valueOf(shopsBean.getLinkTel());
                    if (shopphone.startsWith("0") || shopphone.startsWith("1")) {
                        shop_phone.setText(String.valueOf(shopsBean.getLinkTel()));
                    } else {
                        shopphone = "0" + String.valueOf(shopsBean.getLinkTel());
                        shop_phone.setText(shopphone);
                    }
                }

                shop_email.setText(shopsBean.getLinkEail());
                shop_address.setText(shopsBean.getContactAdress());

                //logo
                Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_logo_image);
                // Removes the server prefix from the stored URL so image1 holds the relative path
                // commitInfo sends back; an URL matching neither prefix leaves image1 unset, and
                // commitInfo then asks for a new logo upload. The three blocks below do the same
                // for image2 to image4.
                if (shopsBean.getContactIcon().contains(HttpConfig.IMG_BASE_URL)) {
                    image1 = shopsBean.getContactIcon().replace(HttpConfig.IMG_BASE_URL, "");
                } else if (shopsBean.getContactIcon().contains(HttpConfig.IMG_BASE_URL2)) {
                    image1 = shopsBean.getContactIcon().replace(HttpConfig.IMG_BASE_URL2, "");
                }

                //商铺展示图
                Glide.with(this).load(shopsBean.getContactFlat()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_image);
                if (shopsBean.getContactFlat().contains(HttpConfig.IMG_BASE_URL)) {
                    image2 = shopsBean.getContactFlat().replace(HttpConfig.IMG_BASE_URL, "");
                } else if (shopsBean.getContactFlat().contains(HttpConfig.IMG_BASE_URL2)) {
                    image2 = shopsBean.getContactFlat().replace(HttpConfig.IMG_BASE_URL2, "");
                }

                //营业执照
                Glide.with(this).load(shopsBean.getBusinLicImg()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_business_image);
                if (shopsBean.getBusinLicImg().contains(HttpConfig.IMG_BASE_URL)) {
                    image3 = shopsBean.getBusinLicImg().replace(HttpConfig.IMG_BASE_URL, "");
                } else if (shopsBean.getBusinLicImg().contains(HttpConfig.IMG_BASE_URL2)) {
                    image3 = shopsBean.getBusinLicImg().replace(HttpConfig.IMG_BASE_URL2, "");
                }
                LogUtil.d("image3 = " + image3);

                //协议
                Glide.with(this).load(shopsBean.getAccessory()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_agree_image);

                if (shopsBean.getAccessory().contains(HttpConfig.IMG_BASE_URL)) {
                    image4 = shopsBean.getAccessory().replace(HttpConfig.IMG_BASE_URL, "");
                } else if (shopsBean.getAccessory().contains(HttpConfig.IMG_BASE_URL2)) {
                    image4 = shopsBean.getAccessory().replace(HttpConfig.IMG_BASE_URL2, "");
                }
                LogUtil.d("image4 = " + image4);


                // Settings mode hides the licence, agreement and checkbox rows, so image3 and
                // image4 can only come from the prefilled bean, and it marks the agreement as
                // accepted so submission is not blocked.
                if (StringUtils.isNotNull(action) && action.equals("setting")) {
                    toolbar_title.setText("商铺设置");
                    rlShopBusinessImage.setVisibility(View.GONE);
                    rlShopAgreeImage.setVisibility(View.GONE);
                    llAudit.setVisibility(View.GONE);
                    isaudit_image = true;
                }

            } else if (status == 2 && shopsBean == null) {
                // Same settings-mode setup as above, for the case where no bean was passed and the
                // data has to be fetched.
                if (StringUtils.isNotNull(action) && action.equals("setting")) {
                    toolbar_title.setText("商铺设置");
                    rlShopBusinessImage.setVisibility(View.GONE);
                    rlShopAgreeImage.setVisibility(View.GONE);
                    llAudit.setVisibility(View.GONE);
                    isaudit_image = true;
                }
                // Fetching old shop data needs a logged-in member with a token; otherwise the user
                // is sent to LoginActivity and this screen is closed.
                if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                    presenter.getOldSogoInfo(zMember.getmNumber());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }

            } else {
                // New application: the shop address is prefilled from the location object saved in
                // shared preferences.
                locationBean = (LocationBean) SharedPreferencesUtils.readObject(MyApplication.getAppContext(), "locationBean");
                if (locationBean != null) {
                    LogUtil.d(locationBean.toString());
                    // The parts are joined with no separators, e.g. province "A省", city "B市",
                    // district "C区", street "D路" give "A省B市C区D路", and the street number is
                    // appended only when present.
                    address = locationBean.getProvince() + locationBean.getCity() + locationBean.getDistrict() + locationBean.getStreet();
                    if (StringUtils.isNotNull(locationBean.getStreetNumber())) {
                        address = address + locationBean.getStreetNumber();
                    }
                }
                shop_address.setText(address);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private ChoosePictrueDialog choosePictrueDialog;
    /**
     * One click handler for all tappable views; the photo targets record selectCode first so
     * onActivityResult can route the picked image to the right slot.
     */
    @OnClick({R.id.shop_logo_image, R.id.shop_image, R.id.shop_business_image, R.id.location_map, R.id.shop_agree_image, R.id.audit_image, R.id.commit_info, R.id.toolbar_back, R.id.shop_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.commit_info://提交信息.
                // Submission requires the agreement flag and a valid login; a lost login clears
                // the stored token, member and login flag before redirecting to LoginActivity.
                if (isaudit_image) {
                    if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                        LogUtil.d("提交信息 status = " + status);
                        commitInfo();
                    } else {
                        token = "";
                        saveToken(token);
                        SharedPreferencesUtils.removeParam(this, "zMember");
                        SharedPreferencesUtils.removeParam(this, "isLogin");
                        SharedPreferencesUtils.removeParam(this, "token");
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "登录状态失效,请重新登录");
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                } else {
                    Toast.makeText(this, "请选中协议", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.audit_image:
                // Toggles the agreement flag and swaps the checkbox image to match.
                if (isaudit_image) {
                    audit_image.setImageResource(R.mipmap.audit_uncomplete);
                    isaudit_image = false;
                } else {
                    audit_image.setImageResource(R.mipmap.audit_complete);
                    isaudit_image = true;
                }
                break;
            case R.id.shop_type:
                // Category choices are fetched anew on every tap; the list arrives through
                // onSuccesscate, which opens the dropdown.
                presenter.getCategoryData();
                break;
            case R.id.location_map://地图选点.
                // Request code 5 is matched in onActivityResult, which copies the chosen "address"
                // extra into shop_address.
                startActivityForResult(new Intent(this, LocationMapActivity.class), 5);
                break;
            case R.id.shop_logo_image://商铺logo.
                // Slot numbers 1 to 4 stand for logo, display image, business licence and
                // agreement, the same numbers the presenter's upload callbacks report back.
                selectCode = 1;
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.shop_image://商铺展示图.
                selectCode = 2;
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.shop_business_image://营业执照.
                selectCode = 3;
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.shop_agree_image://协议.
                selectCode = 4;
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;

        }
    }

    // 压缩图片
    public void lubanCompressImg(File file, ImageView imageView, int fileNumber) {
        // Compresses the file with Luban at gear 4, then shows the compressed file in imageView
        // and uploads it under fileNumber; values other than 1 to 4 compress the file but neither
        // show nor upload it.
        Luban.with(this)
                .load(file)
                .putGear(4)//设置压缩档次
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        try {
                            // Logs the compressed size in KB using integer division, so files
                            // under 1024 bytes show as 0KB.
                            Log.i("path", file.getAbsolutePath() + "size=" + file.length() / 1024 + "KB");
                            String faceStr = file.getAbsolutePath();
                            if (fileNumber == 1) {
                                Glide.with(ApplybyShopActivity.this).load(file).into(imageView);
                                presenter.upLoadImg(faceStr, 1);
                            } else if (fileNumber == 2) {
                                Glide.with(ApplybyShopActivity.this).load(file).into(imageView);
                                presenter.upLoadImg(faceStr, 2);
                            } else if (fileNumber == 3) {
                                Glide.with(ApplybyShopActivity.this).load(file).into(imageView);
                                presenter.upLoadImg(faceStr, 3);

                            } else if (fileNumber == 4) {
                                Glide.with(ApplybyShopActivity.this).load(file).into(imageView);
                                presenter.upLoadImg(faceStr, 4);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        com.dranotro.zczx.utils.ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Local paths of the last picked or cropped image for each slot, used only as the upload
     * source.
     */
    private String imgPath1 = "";
    private String imgPath2 = "";
    private String imgPath3 = "";
    private String imgPath4 = "";

    /**
     * Server-side relative paths for the four slots, filled from the prefilled bean or from upload
     * callbacks; commitInfo requires all four and sends them as the image fields.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;

    private Bitmap newBitmap;

    private boolean isNeedCrop = true;
    /**
     * Slot chosen by the last image tap; it has to stay unchanged between the picker and the crop
     * result, because both steps read it.
     */
    private int selectCode = 1;

    /**
     * Handles results from the map picker (5), the photo picker (1) and UCrop; cancelled or failed
     * results are ignored, so the slot keeps its old image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:    // 选择地址回传参数--商家地址
                    if (data != null) {
                        shop_address.setText(data.getStringExtra("address"));
                    }
                    break;
                case 1:    // 选择照片
                        try {
                            // The picker returns its paths in the "select_result" string list;
                            // only the first entry is used, and only when a single photo was
                            // requested.
                            if (data != null && data.getStringArrayListExtra("select_result") != null) {
                                // Clears the old list before replacing the reference.
                                if (listPhotoPath != null) {
                                    listPhotoPath.clear();
                                }
                                listPhotoPath = data.getStringArrayListExtra("select_result");
                                LogUtil.d("listPhotoPath = " + listPhotoPath.toString());

                                if (listPhotoPath != null && listPhotoPath.size() > 0 && selectPhotoNum == 1) {
                                    // The logo is cropped square (1:1) and the display image at
                                    // 4:3; both continue in the UCrop branch below, which uploads
                                    // them.
                                    if (selectCode == 1) {
                                        //裁剪
                                        startUCrop(this, Uri.fromFile(new File(listPhotoPath.get(0))), false, 1.0f, 1.0f);
                                    } else if (selectCode == 2) {
                                        //裁剪
                                        startUCrop(this, Uri.fromFile(new File(listPhotoPath.get(0))), false, 4.0f, 3.0f);
                                    } else if (selectCode == 3) {
                                        // The licence and agreement skip cropping: the full-size
                                        // file is decoded for preview and the original path is
                                        // uploaded directly.
                                        if (StringUtils.isNotNull(listPhotoPath.get(0))) {
                                            LogUtil.d("listPhotoPath.get(0) = " + listPhotoPath.get(0));
                                            imgPath3 = listPhotoPath.get(0);
                                            LogUtil.d("imgPath3 = " + imgPath3);
                                            Bitmap bitmap = BitmapFactory.decodeFile(imgPath3);
                                            shop_business_image.setImageBitmap(bitmap);
                                            presenter.upLoadImg(imgPath3, 3);

                                        }

                                    } else if (selectCode == 4) {
                                        if (StringUtils.isNotNull(listPhotoPath.get(0))) {
                                            LogUtil.d("listPhotoPath.get(0) = " + listPhotoPath.get(0));
                                            imgPath4 = listPhotoPath.get(0);
                                            LogUtil.d("imgPath4 = " + imgPath4);
                                            Bitmap bitmap = BitmapFactory.decodeFile(imgPath4);
                                            shop_agree_image.setImageBitmap(bitmap);
                                            presenter.upLoadImg(imgPath4, 4);

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    break;
                // Handles the crop output for slots 1 and 2: previews the cropped file and uploads
                // its path; a null output Uri does nothing.
                case UCrop.REQUEST_CROP:
                    try {
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            LogUtil.d("resultUri = " + resultUri.toString());
                            LogUtil.d("selectCode = " + selectCode);

                            if (selectCode == 1){
                                imgPath1 = resultUri.getPath();
                                LogUtil.d("imagePath1 = " + imgPath1);
                                shop_logo_image.setImageURI(resultUri);
                                presenter.upLoadImg(imgPath1, 1);
                            }else if (selectCode == 2){
                                imgPath2 = resultUri.getPath();
                                LogUtil.d("imagePath1 = " + imgPath1);
                                shop_image.setImageURI(resultUri);
                                presenter.upLoadImg(imgPath2, 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private HashMap map;

    /**
     * Reads every field, validates them in a fixed order and sends one presenter request; the
     * first failed check shows its own toast and stops the submission.
     */
    private void commitInfo() {
        try {
            String shop_namestr = shop_name.getText().toString();
            String shop_typestr = shop_type.getText().toString();
            String shop_type2str = shop_type2.getText().toString();
            String shop_people_namestr = shop_people_name.getText().toString();
            shopphone = shop_phone.getText().toString();
            String shop_emailstr = shop_email.getText().toString();
            String shop_addressstr = shop_address.getText().toString();
            LogUtil.d("1");
            LocationBean locationBean1 = (LocationBean) SharedPreferencesUtils.readObject(this, "locationBean");
            // All seven text fields must be non-empty before any format check runs; otherwise a
            // single generic "incomplete information" toast is shown.
            if (StringUtils.isNotNull(shop_namestr) && StringUtils.isNotNull(shop_typestr) && StringUtils.isNotNull(shop_type2str) && StringUtils.isNotNull(shop_people_namestr)
                    && StringUtils.isNotNull(shopphone) && StringUtils.isNotNull(shop_emailstr)
                    && StringUtils.isNotNull(shop_addressstr)) {

                LogUtil.d("2");
                // Checks run in order: mobile format, email format, then image1 to image4, so only
                // the first problem is reported to the user.
                if (!ValidatorUtils.isMobile(shopphone)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请输入正确的手机号");
                } else if (!ValidatorUtils.isEmail(shop_emailstr)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请输入正确的邮箱地址");
                } else if (StringUtils.isNull(image1)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请上传商铺logo");
                } else if (StringUtils.isNull(image2)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请上传商铺展示图");
                } else if (StringUtils.isNull(image3)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请上传营业执照");
                } else if (StringUtils.isNull(image4)) {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请上传平台协议");
                } else if (StringUtils.isNotNull(image1) && StringUtils.isNotNull(image2) && StringUtils.isNotNull(image3) && StringUtils.isNotNull(image4)) {
                    LogUtil.d("3");
                    map = new HashMap();
                    map.put("mNumber", zMember.getmNumber());
                    // merCode identifies the existing shop and is added only in edit mode, taken
                    // from the bean passed in the intent.
                    if (status == 2)
                        map.put("merCode", shopsBean.getMerCode());
                    map.put("token", token);
                    map.put("sogoName", shop_namestr);//商铺名称
                    map.put("serviceArea", shop_typestr);//经营范围类别
                    map.put("businessScope", shop_type2str);//所属行业
                    map.put("linkman", shop_people_namestr);//联系人
                    map.put("linkTel", shopphone);//联系方式
                    map.put("linkEail", shop_emailstr);//邮箱
                    map.put("contactAdress", shop_addressstr);//联系地址
                    // Coordinates always come from the cached location read above, not from the
                    // map picker, which only fills the address text.
                    map.put("longitude", locationBean1.getLongitude());//经度
                    map.put("latitude", locationBean1.getLatitude());//纬度
                    map.put("contactIcon", image1);//商铺logo地址
                    map.put("contactFlat", image2);//商铺展示图地址
                    map.put("businLicImg", image3);//营业执照地址
                    map.put("accessory", image4);//协议地址
                    // Edit mode sends sogoSetting in settings mode and updateShop otherwise; any
                    // other status sends openShop for a new application.
                    if (status == 2) {
                        LogUtil.d(map.toString());
                        if (StringUtils.isNotNull(action) && action.equals("setting")) {
                            presenter.sogoSetting(map);
                        } else {
                            presenter.updateShop(map);
                        }
                    } else {
                        presenter.openShop(map);
                    }
                }
            } else {
                ToastUtils.showShortToast(this, "信息不完善,请检查后重试");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Upload callback: stores the server path in the image field for the given slot; an empty URL
     * or an unknown slot number leaves every field unchanged.
     */
    public void onSuccess(String imgUrl,int filenumber) {//文件上传成功
        LogUtil.d("保存照片成功");

        //整理照片.
        if (filenumber == 4  && StringUtils.isNotNull(imgUrl)) {
            image4 = imgUrl;
        } else if (filenumber == 3 && StringUtils.isNotNull(imgUrl)) {
            image3 = imgUrl;
        } else if (filenumber == 2 && StringUtils.isNotNull(imgUrl)) {
            image2 = imgUrl;
        } else if (filenumber == 1 && StringUtils.isNotNull(imgUrl)) {
            image1 = imgUrl;
        }
    }


    /**
     * Submit callback: stores the new token on the member, sets its business flag to -1 and saves
     * it, then opens the audit status screen with type -1 unless action is "setting", and always
     * closes this screen.
     */
    public void onSuccess2(String newtoken) {//提交信息成功
        saveToken(newtoken);

        zMember.setToken(newtoken);

        zMember.setIsBussiness(-1);
        SharedPreferencesUtils.saveObject(this, "zMember", zMember);
        Toast.makeText(this, "商铺信息提交成功", Toast.LENGTH_SHORT).show();
        LogUtil.d("status = " + status);
            if (!"setting".equals(action)) {
                Intent intent = new Intent(this, SogoAuditStatusActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("type", -1);
                startActivity(intent);
            }
            finish();
    }


    //类别 popwindow
    private PopupWindow popupWindow;
    private TextView photoAlbum, camera;
    private TextView cancle;

    //获取商品类别信息成功
    public void onSuccesscate(List<CategoryBean> categoryBeans) {
        // Builds the dropdown labels from each category's menu name, keeping the server's order.
        System.out.println("categoryBeans==" + categoryBeans.size());
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < categoryBeans.size(); i++) {
            strings.add(categoryBeans.get(i).getMenuName());
        }

        getPopupWindow(strings);


        float x = shop_type.getX();
        System.out.println("此时的po==" + x);
        float y = shop_type.getY();
        int i = shop_type.getWidth();
        int j = shop_type.getHeight();

        // Anchors the dropdown under shop_type, shifted right by a third of its width, e.g. a 300
        // px wide field gives a 100 px offset.
        popupWindow.showAsDropDown(shop_type, i / 3, 0);
    }

    /**
     * 显示类别弹窗，已存在时关闭
     *
     * @param strings
     */
    private void getPopupWindow(ArrayList<String> strings) {
        // Creates the category window only when none exists; an existing window is just dismissed
        // and kept, so onSuccesscate shows it again with the items it was first built with.
        System.out.println("strings==" + strings.size());
        // The field stays non-null after an item is picked and becomes null only through the touch
        // listener below, which is what lets a fresh window be built on a later tap.
        if (null != popupWindow) {
            popupWindow.dismiss();
            return;

        } else {
            initPopuptWindow(strings);
        }
    }

    /**
     * Builds a focusable 400 by 800 pixel window with a list of the category names, writing the
     * tapped item into shop_type.
     */
    protected void initPopuptWindow(final ArrayList<String> strings) {
        // 获取自定义布局文件activity_popupwindow.xml的视图
        View popupWindow_view = getLayoutInflater().inflate(
                R.layout.activity_popupwindow, null, false);
        // 创建PopupWindow实例,400,800分别是宽度和高度
        popupWindow = new PopupWindow(popupWindow_view, 400, 800, true);

        // 为popwindow控制listview的条目
        ListView listView = (ListView) popupWindow_view.findViewById(R.id.lv_pop_menu);
        PopupWindowAdapter adapter = new PopupWindowAdapter(ApplybyShopActivity.this, strings);
        listView.setAdapter(adapter);

        // The position i indexes the same strings list the adapter was built from, so the trimmed
        // label matches the row that was tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                ApplybyShopActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shop_type.setText(strings.get(i).trim());
                    }
                });
                popupWindow.dismiss();
            }
        });

        // 触摸弹窗内容时关闭弹窗
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            // A touch on the window's root view dismisses it and clears the field; returning false
            // lets the event continue to the views underneath.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;

                }

                return false;
            }
        });
    }



    /**
     * Upload failure callback: slots 1 to 4 get a slot-specific message, and any other number
     * shows the server's own text.
     */
    public void onNoPass(String data, int filenumber) {
        switch (filenumber) {
            case 1:     //商铺logo
                com.dranotro.zczx.utils.ToastUtils.showShort("商铺logo上传失败");
                break;
            case 2:     //商铺展示图
                com.dranotro.zczx.utils.ToastUtils.showShort("商铺展示图上传失败");
                break;
            case 3:     //营业执照
                com.dranotro.zczx.utils.ToastUtils.showShort("营业执照上传失败");
                break;
            case 4:     //平台协议
                com.dranotro.zczx.utils.ToastUtils.showShort("平台协议上传失败");
                break;
            default:
                ToastUtils.showShortToast(ApplybyShopActivity.this, data);
        }
    }

    public void onError(String error) {
        // Any error text containing "token" counts as an expired login and goes through reLogin;
        // everything else is only shown as a toast.
        if (error.contains("token")) {
            ToastUtils.showLongToast(ApplybyShopActivity.this, "登录状态失效,请重新登录");
            reLogin();
        } else {
            ToastUtils.showShortToast(ApplybyShopActivity.this, error);
        }
    }

    /**
     * Generic presenter failure: the message is only shown, with no change to state.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtils.showShortToast(ApplybyShopActivity.this, msg);
    }


    /**
     * Fills the form from the fetched shop data in settings mode; image1 to image4 and the
     * shopsBean field are not set here, and the phone is shown without the leading-zero handling
     * used in onCreate.
     */
    public void getOldSogoInfoSuccess(ShopsBean shopsBean) {
        // A null result leaves the form empty and only shows a failure toast.
        if (shopsBean != null) {
            shop_name.setText(shopsBean.getSogoName());
            shop_type.setText(shopsBean.getServiceArea());
            shop_type2.setText(shopsBean.getBusinessScope());
            shop_people_name.setText(shopsBean.getLinkman());
            shop_phone.setText(String.valueOf(shopsBean.getLinkTel()));
            shop_email.setText(shopsBean.getLinkEail());
            shop_address.setText(shopsBean.getContactAdress());

            //logo
            Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_logo_image);

            //商铺展示图
            Glide.with(this).load(shopsBean.getContactFlat()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_image);

            //营业执照
            Glide.with(this).load(shopsBean.getBusinLicImg()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_business_image);

            //协议
            Glide.with(this).load(shopsBean.getAccessory()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(shop_agree_image);
        } else {
            com.dranotro.zczx.utils.ToastUtils.showShort("获取商铺信息失败");
        }
    }
}
