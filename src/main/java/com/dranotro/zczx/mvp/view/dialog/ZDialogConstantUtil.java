/*
 * Shared request codes that tell apart crop, gallery and camera results and the camera and storage
 * permission callbacks; keep each value distinct.
 */
package com.dranotro.zczx.mvp.view.dialog;

public class ZDialogConstantUtil {
    public static final int REQUEST_CROP_CODE = 10;//裁剪
    public static final int RESULT_LOAD_CODE = 11;    //图库选取
    public static final int RESULT_PHOTO_CODE = 12;  //打开相机

    public static final int PERMISSION_CAMERA_REQUEST_CODE = 222;    //相机权限
    public static final int PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE = 223; //读取内存权限
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 224;//写入内存权限
}
