/*
 * Base of screens that pick or shoot one photo (ShopLogoActivity). It adds to BaseActivity a
 * TakePhotoUtils, ready from onCreate, and hands it every activity result so that a subclass that
 * calls super.onActivityResult gets the photo in its listener.
 */
package com.dranotro.zczx.picture.takePhoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dranotro.zczx.mvp.base.BaseActivity;

public abstract class BaseTakePhotoActivity extends BaseActivity {

    protected TakePhotoUtils takePhotoUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takePhotoUtil = new TakePhotoUtils(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhotoUtil.onActivityResult(requestCode, resultCode, data);
    }
}
