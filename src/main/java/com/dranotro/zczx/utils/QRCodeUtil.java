/*
 * Encodes text as a QR code with zxing, paints the module matrix into a black-and-white ARGB
 * bitmap, and can overlay a logo in the centre. createQRImage fixes the size at 600 px, while
 * ZXingUtil calls createQRBitmap with its own size.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具(zxing)
 */
public class QRCodeUtil {
    private static final int QR_SIZE = 600;

    /**
     * 生成中间带logo的二维码图片
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        // The context is not used.
        return createQRBitmap(content, QR_SIZE, QR_SIZE, logo);
    }

    /**
     * 生成二维码, logo 不为空时画在中间(宽高为二维码的1/5); 失败时返回 null
     */
    static Bitmap createQRBitmap(String content, int width, int height, Bitmap logo) {
        // Empty content or a non-positive size returns null before encoding; blank text such as "
        // " is still encoded.
        if (StringUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest error correction, which lets the code stay readable with its
            // centre covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Keeps a quiet zone one module wide around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Fills in row-major order: pixel (x, y) sits at index y * width + x, as
                    // setPixels expects with stride width.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                int w = width / 5;
                int h = height / 5;
                // The logo is scaled into a centred rectangle a fifth of each side, so a 600×600
                // code gets (240, 240)–(360, 360).
                Rect dst = new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
                new Canvas(bitmap).drawBitmap(logo, null, dst, null);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
