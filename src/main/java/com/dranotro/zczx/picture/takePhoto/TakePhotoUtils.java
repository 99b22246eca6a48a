/*
 * Starts either a gallery pick or a camera capture for its activity, then turns the returned photo
 * into a compressed JPEG and reports it to a listener. takePhoto stores the listener and, for the
 * camera, the target file. The activity must then pass its results to onActivityResult, which
 * picks the source file, compresses it and calls takeSuccess, takeFail or takeCancel. A second
 * takePhoto replaces the listener and the camera file, so only the latest request is reported.
 */
package com.dranotro.zczx.picture.takePhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择或拍摄一张照片并压缩（长边不超过1024像素的JPEG）。
 * 所在Activity须把 onActivityResult 转交给 {@link #onActivityResult(int, int, Intent)}。
 */
public class TakePhotoUtils {

    /**
     * These request codes tell this class's results apart from other results the activity
     * receives.
     */
    private static final int REQUEST_PICK = 1101;
    private static final int REQUEST_TAKE = 1102;
    private static final int MAX_SIDE = 1024;

    private Activity activity;
    private SimpleTakePhotoListener listener;
    /**
     * The camera target chosen in takePhoto and read back in onActivityResult; gallery picks do
     * not use it.
     */
    private File photoFile;

    public TakePhotoUtils(Activity activity) {
        this.activity = activity;
    }

    public enum Select_type {
        PICK_BY_SELECT, PICK_BY_TAKE
    }

    /**
     * @param type 调用者均传0：取得的照片不裁剪
     */
    public void takePhoto(Select_type selectType, SimpleTakePhotoListener listener, int type) {
        this.listener = listener;
        if (selectType == Select_type.PICK_BY_SELECT) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUEST_PICK);
        } else {
            // A timestamped name in the cache dir keeps successive captures from overwriting one
            // another.
            photoFile = new File(activity.getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
            // The authority has to match a FileProvider declared for the app whose paths cover the
            // cache dir, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, "com.dranotro.zczx.fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the full-size photo to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE);
        }
    }

    /**
     * @return 是否是本类发出的请求
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are left to the activity, and a result that arrives before any
        // takePhoto call is not claimed either.
        if ((requestCode != REQUEST_PICK && requestCode != REQUEST_TAKE) || listener == null) {
            return false;
        }
        // Any non-OK result, such as backing out of the picker, counts as a cancel, yet is still
        // reported as handled.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return true;
        }
        try {
            // A picked image arrives as a content URI, so it is first copied into a cache file to
            // get a real path to decode.
            File original = requestCode == REQUEST_TAKE ? photoFile : copy(data.getData());
            TImage image = TImage.of(original.getPath());
            image.setCompressPath(compress(original).getPath());
            listener.takeSuccess(TResult.of(image));
        } catch (Exception e) {
            // Any failure, including a non-image file rejected by compress, reaches takeFail with
            // no result and the exception text.
            listener.takeFail(null, e.toString());
        }
        return true;
    }

    private File copy(Uri uri) throws Exception {
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            if (in != null) {
                in.close();
            }
            out.close();
        }
        return file;
    }

    private File compress(File original) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), options);
        options.inSampleSize = 1;
        // Doubles the sample size until the long side fits: 4000×3000 goes 4000, 2000, 1000,
        // ending at inSampleSize 4 and decoding about 1000×750. A file that is not an image leaves
        // the bounds at -1, skips the loop and fails the decode below.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("不是图片: " + original);
        }
        // The output sits beside the source in the cache dir, named after it with a compress_
        // prefix.
        File file = new File(activity.getCacheDir(), "compress_" + original.getName());
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * 取得照片的回调，失败和取消默认不做处理
     */
    public static class SimpleTakePhotoListener {
        /**
         * Empty bodies let a caller override only the callbacks it needs.
         */
        public void takeSuccess(TResult result) {
        }

        public void takeFail(TResult result, String msg) {
        }

        public void takeCancel() {
        }
    }
}
