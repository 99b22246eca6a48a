// Replacement for the watermark fork of MultiImageSelector (me.nereo.multi_image_selector.
// MultiImageSelector), which is not served: the builder that starts the picker screen
// MultiImageSelectorActivity; the picked paths come back under "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.WaterMarkBean;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_COUNT = "max_select_count";
    static final String EXTRA_MULTI = "select_multi";
    static final String EXTRA_ORIGIN = "default_list";
    static final String EXTRA_WATER_MARK = "water_mark";

    private int count = 9;
    private boolean multi = true;
    private ArrayList<String> origin;
    private WaterMarkBean waterMark = new WaterMarkBean();
    private boolean waterMarkPrivacy;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** 没有相机：只从存储里选 */
    public MultiImageSelector showCamera(boolean show) {
        // The argument is ignored here, whereas the real selector adds a camera entry to the grid
        // when it is true.
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector selectPhoto(boolean selectPhoto) {
        return this;
    }

    /** true 时不加水印 */
    public MultiImageSelector setWaterMarkPrivacy(boolean privacy) {
        waterMarkPrivacy = privacy;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public WaterMarkBean getWaterMarkBean() {
        return waterMark;
    }

    public MultiImageSelector setWaterMarkStyle(WaterMarkBean bean) {
        waterMark = bean;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_COUNT, count);
        intent.putExtra(EXTRA_MULTI, multi);
        intent.putStringArrayListExtra(EXTRA_ORIGIN, origin);
        if (!waterMarkPrivacy) {
            intent.putExtra(EXTRA_WATER_MARK, waterMark);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
