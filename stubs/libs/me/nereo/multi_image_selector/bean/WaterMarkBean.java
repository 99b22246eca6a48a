// Replacement for the watermark fork of MultiImageSelector (me.nereo.multi_image_selector.bean.
// WaterMarkBean), which is not served: how the picker draws the watermark text on picked images.
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class WaterMarkBean implements Serializable {

    private int textSize = 28;
    private String color = "#ffffff";
    private boolean antiAlias = true;
    private int alpha = 255;
    private int rotate;
    private String mark;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
