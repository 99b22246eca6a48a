/*
 * Reads and writes values in one private preferences file, choosing the typed getter or putter
 * from the runtime type of the value or the default. Any other object goes through Java
 * serialization and is stored as a Base64 string. Writes use apply, so later reads see them at
 * once while the disk write happens in the background.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存取工具; 对象以序列化后的 Base64 字符串保存
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "zczx_config";

    /**
     * Every method goes through this one file, so keys from all callers share one namespace.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型保存数据
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, such as Double, is stored as its toString. A null value becomes
            // putString with null, which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取数据
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type must match what was stored under the key; for example, reading an int
        // key with a String default throws ClassCastException inside SharedPreferences.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String default or a null default falls through to getString, so a token read with
        // default "" returns "" once the key is gone.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void removeParam(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 保存对象(须实现 Serializable)
     */
    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            // DEFAULT flags add line breaks to the Base64 text, and readObject decodes with the
            // same flags.
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // Failures, such as an object that is not Serializable, are printed and nothing is
            // saved.
            e.printStackTrace();
        }
    }

    /**
     * 读取对象, 没有时返回 null
     */
    public static Object readObject(Context context, String key) {
        String str = sp(context).getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            // Undecodable data, or a class that can no longer be deserialized, also gives null,
            // the same as a missing key.
            return null;
        }
    }
}
