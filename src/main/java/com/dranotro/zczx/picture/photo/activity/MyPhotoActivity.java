/*
 * Picks one photo and crops it square, with no screen of its own: it opens the image selector at
 * once, sends the pick to UCrop and returns the cropped file's path as "image" with result code
 * 104, which ShopnameActivity and ShopLogoActivity expect. A cancel or a refused permission just
 * closes it.
 */
package com.dranotro.zczx.picture.photo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dranotro.zczx.mvp.view.activity.BasePhotoSelectorAndCropAvtivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择并裁剪一张图片
 */
public class MyPhotoActivity extends BasePhotoSelectorAndCropAvtivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            testPermisson(false, this, 1, "", 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        if (requestCode == 1) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                startUCrop(this, Uri.fromFile(new File(paths.get(0))), false, 1, 1);
            } else {
                finish();
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                Intent intent = new Intent();
                intent.putExtra("image", resultUri.getPath());
                setResult(104, intent);
            }
            finish();
        }
    }
}
