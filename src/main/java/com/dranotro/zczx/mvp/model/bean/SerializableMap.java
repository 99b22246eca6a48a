/*
 * Wraps a HashMap so it can travel as one Serializable value; serializing succeeds only if every
 * value stored in the map is itself serializable.
 */
package com.dranotro.zczx.mvp.model.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 把 HashMap 装进 Bundle 传给下一页
 */
public class SerializableMap implements Serializable {

    private HashMap<String, Object> map;

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }
}
