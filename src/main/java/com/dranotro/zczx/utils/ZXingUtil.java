/*
 * Builds a QR bitmap through QRCodeUtil.createQRBitmap and writes it to a file, reporting success
 * as a boolean.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;

/**
 * 生成二维码并保存为图片文件
 */
public class ZXingUtil {
    /**
     * @param logo     中间的logo, 可为 null
     * @param filePath 图片保存路径
     * @return 是否生成并保存成功
     */
    public static boolean createQRImage(Context context, String content, int width, int height, Bitmap logo, String filePath) {
        Bitmap bitmap = QRCodeUtil.createQRBitmap(content, width, height, logo);
        if (bitmap == null) {
            // Also false for empty content or a non-positive size, since createQRBitmap returns
            // null for those.
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // PNG is lossless, so the quality 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
