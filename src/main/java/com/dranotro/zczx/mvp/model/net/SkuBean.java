/*
 * Holds two lists, IntegralAttributeKey entries and IntegralSkuGroup entries, each replaced or
 * read as a whole list; serializing an instance also serializes both lists.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

public class SkuBean implements Serializable {

    private List<IntegralAttributeKey> integralAttributeKeys;
    /**
     * The field name starts with a capital letter, so the setter's parameter differs only in case
     * and the assignment needs no this prefix.
     */
    private List<IntegralSkuGroup> IntegralSkuGroups;

    public List<IntegralAttributeKey> getIntegralAttributeKeys() {
        return integralAttributeKeys;
    }

    public void setIntegralAttributeKeys(List<IntegralAttributeKey> integralAttributeKeys) {
        this.integralAttributeKeys = integralAttributeKeys;
    }

    public List<IntegralSkuGroup> getIntegralSkuGroups() {
        return IntegralSkuGroups;
    }

    public void setIntegralSkuGroups(List<IntegralSkuGroup> integralSkuGroups) {
        IntegralSkuGroups = integralSkuGroups;
    }

    @Override
    public String toString() {
        return "SkuBean{" +
                "integralAttributeKeys=" + integralAttributeKeys +
                ", IntegralSkuGroups=" + IntegralSkuGroups +
                '}';
    }
}
