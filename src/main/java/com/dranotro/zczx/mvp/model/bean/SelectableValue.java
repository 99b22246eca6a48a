/*
 * Bean for one attribute value in a choice list, pairing the value object with two independent
 * flags. enable and selected are separate, so a value can be selectable but not chosen; both start
 * false.
 */
package com.dranotro.zczx.mvp.model.bean;

import com.dranotro.zczx.mvp.model.net.IntegralAttributeValue;

/**
 * 规格选择框里的一个属性值及其可选、选中状态
 */
public class SelectableValue {

    /**
     * Boxed Integer, so an unset key reads as null rather than 0.
     */
    private Integer keyId;
    private String keyName;
    /**
     * Public as well as behind accessors, so callers may use either route; both read and write the
     * same field.
     */
    public IntegralAttributeValue valueBean;
    private boolean enable;
    /**
     * Also public, so code that sets it directly bypasses setSelected but sees the same state
     * through isSelected.
     */
    public boolean selected;

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public IntegralAttributeValue getValueBean() {
        return valueBean;
    }

    public void setValueBean(IntegralAttributeValue valueBean) {
        this.valueBean = valueBean;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
