/*
 * Base activity for picking photos with MultiImageSelector and cropping them with UCrop.
 * testPermisson checks storage permission first and camera permission second, and requests
 * whichever is missing. onRequestPermissionsResult then reruns testPermisson from the fields
 * mMode, waterMrakStr and selectPhotoNum, so those fields must match the first call's arguments
 * for the retry to behave the same way. When both permissions are held, startCamera builds a
 * single-pick or multi-pick selector, optionally with a watermark, and starts it for a result.
 * startUCrop is separate: it opens the crop screen for a given image URI.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.dranotro.zczx.mvp.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.WaterMarkBean;

public class BasePhotoSelectorAndCropAvtivity extends BaseActivity {
    /**
     * Holds the selector most recently built by startCamera; it stays null until permissions have
     * been granted once.
     */
    protected MultiImageSelector mModeType = null;
    protected final int mCoder = 1;
    protected final int mCoders = 2;
    private int mSelectorRequestCode = 1;


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    protected Boolean mMode = false;
    protected int selectPhotoNum = 1;
    /**
     * Null until a subclass sets it; handed to origin() so the selector opens with these paths
     * already picked.
     */
    protected ArrayList<String>listPhotoPath;

    protected void testPermisson(Boolean mode, Activity activity, int requestCode, String waterMrakStr, int selectPhotoNum1) {
        // Storage is checked before camera, so each call shows at most one permission dialog.
        mSelectorRequestCode = requestCode;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The storage request always uses code 1, which matches case 1 below.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, mCoder);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The camera request always uses code 2, which matches case 2 below.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
            } else {//已经获得权限
              startCamera(mode,activity,requestCode,waterMrakStr,selectPhotoNum1);

            }
        }
    }


    private void startCamera(Boolean mode, Activity activity, int requestCode, String waterMrakStr, int selectPhotoNum1) {
        // true builds a multi-pick selector and false a single-pick one; a null mode throws when
        // it is unboxed.
        if (mode) {//启动多选
            mModeType = getMultiImageSelectorOrigin(selectPhotoNum1)
                    .multi();
        } else {
            mModeType = getMultiImageSelectorOrigin(selectPhotoNum1)
                    .single();
        }
        // Null or empty text starts the plain selector from this activity; any other text goes
        // through the watermark branch, which starts from the activity argument instead.
        if (TextUtils.isEmpty(waterMrakStr)) {
            mModeType.start(this, requestCode);
        } else {
            // The selector's own watermark bean is fetched and then styled, so settings made here
            // replace its defaults.
            WaterMarkBean bean = mModeType.getWaterMarkBean();//获取水印
            //水印参数详解
            bean.setTextSize(28);
            bean.setColor("#d4237a");
            bean.setAntiAlias(true);
            bean.setAlpha(180);
            bean.setRotate(-30);
            bean.setMark(waterMrakStr);//设置水印
            // The watermark text is the caller's string, not the field with the same name.
            mModeType.setWaterMarkStyle(bean).start(activity, requestCode);//带水印启动

        }


    }


    @NonNull
    private MultiImageSelector getMultiImageSelectorOrigin(int selectPhotoNum) {
        return MultiImageSelector
                .create()
                .showCamera(true) // show camera or not. true by default
                .count(selectPhotoNum) // max select image amount, 1 by default
                .selectPhoto(true) // select camera or select alone
                .setWaterMarkPrivacy(false) // add,remove watermark
                .origin(listPhotoPath); // original select data set, used width #count()
    }

    protected Boolean mWaterMarkVis = false;
    protected String waterMrakStr = "";


    protected void startUCrop(Activity activity , Uri uri, Boolean circleDimmedLayer, float aspectRatioX, float aspectRatioY) {
        UCrop.Options options = new UCrop.Options();
        // Every crop writes a new file in the app's external cache directory, named after the
        // current time in milliseconds.
        File mUCropFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(mUCropFile));
        // The ratio is x to y; for example 1, 1 gives a square crop and 16, 9 a wide one.
        uCrop.withAspectRatio(aspectRatioX, aspectRatioY);
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.ALL,UCropActivity.NONE,UCropActivity.ALL);

        options.setToolbarTitle("移动和缩放");
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        
        options.setMaxScaleMultiplier(5);//设置图片在旋转和缩放时的最大比例。
       

        options.setHideBottomControls(false);

        //裁剪网格
        options.setShowCropGrid(false);

        // When true, the dimmed overlay has a circular opening, which suits avatar crops.
        options.setCircleDimmedLayer(circleDimmedLayer);//显示圆形裁剪

        // 裁剪框
        options.setShowCropFrame(true);

        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AAffffff"));

        //toolBar的颜色
        options.setToolbarColor(Color.parseColor("#000000"));

        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);


        uCrop.withOptions(options);
        // The crop result comes back to the activity's onActivityResult with request code
        // UCrop.REQUEST_CROP, and UCrop.getOutput reads the cropped URI from it.
        uCrop.start(activity, UCrop.REQUEST_CROP);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Storage permission result, reached through code 0x01 from a retry or from a caller
            // that passed 1.
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant the whole check runs again and now passes the storage step. It
                    // then either asks for the camera or starts the selector; any further
                    // storage request comes back to case 1.
                    testPermisson(mMode, this, mSelectorRequestCode, waterMrakStr, selectPhotoNum);
                } else {
                    // Permission Denied
                    Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                    // After a denial the toast is shown and the result is still passed to the
                    // parent class.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            case 2:
                // On a camera grant the whole check runs again from storage, so a storage
                // permission revoked in the meantime is asked for again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    testPermisson(mMode, this, mSelectorRequestCode, waterMrakStr, selectPhotoNum);
                } else {
                    // Permission Denied
                    Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
        }
    }
}
