// Stand-in for the yzq zxinglibrary camera scanner (com.yzq.zxinglibrary.android.CaptureActivity),
// which is not served. There is no camera here: the picture a camera would give is read from the
// image file named by the system property zczx.scan_image, decoded with zxing core, and the text is
// returned under "codedContent" with RESULT_OK (RESULT_CANCELED when nothing is found).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    public static final String SCAN_IMAGE_PROPERTY = "zczx.scan_image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        String text = scan(System.getProperty(SCAN_IMAGE_PROPERTY), config == null || config.isDecodeBarCode());
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, text));
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String scan(String path, boolean barCodes) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (!barCodes) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // A saved code image is read module by module first; the finder search, which misses some
        // clean codes, is left for pictures that are not a bare code.
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (Exception e) {
            hints.remove(DecodeHintType.PURE_BARCODE);
        }
        try {
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
