/*
 * Static bitmap helpers for scaling, JPEG file output, a blocking download of an image URL and
 * plain file decoding. Each reports failure by returning null or false rather than throwing.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片处理工具
 */
public class BitmapUtil {
    /**
     * 把图片缩放到指定宽高, 失败时返回 null
     */
    public static Bitmap upImageSize(Context context, Bitmap bitmap, int width, int height) {
        // The context is not used; null input or a non-positive size yields null instead of
        // reaching createScaledBitmap.
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 把图片以JPEG格式写到文件
     */
    public static boolean writeToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Uses quality 100, and try-with-resources closes the stream even when compress fails.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 下载网络图片; 在子线程中下载并等待结果, 所以可以在主线程调用
     */
    public static Bitmap returnBitMap(final String url) {
        // A one-element array lets the worker thread hand the decoded bitmap back to this method.
        final Bitmap[] bitmap = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each time out after 10 s.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    try (InputStream is = conn.getInputStream()) {
                        bitmap[0] = BitmapFactory.decodeStream(is);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        thread.start();
        try {
            // join blocks the caller until the download ends, so on the main thread the UI waits
            // that long; the result stays null after an error or an interrupt.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap[0];
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
