// Replacement for the picker screen of the watermark fork of MultiImageSelector
// (me.nereo.multi_image_selector.MultiImageSelectorActivity), which is not served: lists the image
// files of external storage, lets the user pick one (single) or up to "count" (multi), draws the
// watermark on copies when one is set, and returns the paths under "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.bean.WaterMarkBean;

public class MultiImageSelectorActivity extends Activity {

    private final ArrayList<String> images = new ArrayList<>();
    private ListView listView;
    private Button done;
    private int max;
    private WaterMarkBean waterMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        max = intent.getIntExtra(MultiImageSelector.EXTRA_COUNT, 9);
        final boolean multi = intent.getBooleanExtra(MultiImageSelector.EXTRA_MULTI, true);
        waterMark = (WaterMarkBean) intent.getSerializableExtra(MultiImageSelector.EXTRA_WATER_MARK);
        findImages(Environment.getExternalStorageDirectory(), 0);
        Collections.sort(images);
        ArrayList<String> names = new ArrayList<>();
        for (String path : images) {
            names.add(new File(path).getName());
        }

        done = new Button(this);
        listView = new ListView(this);
        // Images appear as file names in a plain list rather than as the thumbnail grid the real
        // picker shows.
        listView.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        ArrayList<String> origin = intent.getStringArrayListExtra(MultiImageSelector.EXTRA_ORIGIN);
        for (int i = 0; multi && origin != null && i < images.size(); i++) {
            listView.setItemChecked(i, origin.contains(images.get(i)) && listView.getCheckedItemCount() < max);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!multi) {
                    finishWith(new ArrayList<>(Collections.singletonList(images.get(position))));
                } else if (listView.getCheckedItemCount() > max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(MultiImageSelectorActivity.this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> picked = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < images.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(images.get(i));
                    }
                }
                finishWith(picked);
            }
        });
        showCount();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (images.isEmpty()) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void showCount() {
        done.setText("完成(" + listView.getCheckedItemCount() + "/" + max + ")");
    }

    /**
     * The stub walks the storage tree itself, at most five levels deep, skips folders whose names
     * start with a dot and matches by extension only; the real picker queries the media store
     * instead.
     */
    private void findImages(File dir, int depth) {
        File[] files = dir == null || depth > 4 ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory() && !name.startsWith(".")) {
                findImages(files[i], depth + 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(files[i].getAbsolutePath());
            }
        }
    }

    private void finishWith(ArrayList<String> picked) {
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> result = new ArrayList<>();
            for (String path : picked) {
                result.add(waterMark == null || TextUtils.isEmpty(waterMark.getMark()) ? path : drawWaterMark(path));
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    /** 在图片副本的中间斜着写上水印文字，返回副本路径；失败时返回原图 */
    private String drawWaterMark(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(waterMark.getColor()));
        paint.setAlpha(waterMark.getAlpha());
        paint.setAntiAlias(waterMark.isAntiAlias());
        paint.setTextSize(waterMark.getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(bitmap);
        canvas.rotate(waterMark.getRotate(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        canvas.drawText(waterMark.getMark(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        File out = new File(getCacheDir(), "mark_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
