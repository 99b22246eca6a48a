/*
 * Converts a raw OkHttp body into a DataInfo, choosing a strategy from the Type passed to the
 * constructor. A parameterized type whose raw class is DataInfo is parsed whole with Gson. Any
 * other type is read with org.json, and the data text is then parsed into the class that
 * HttpUtils.getClass returns, or kept as the raw body when that class is String. Errors caught
 * during parsing are recorded rather than thrown: the message holds the error text, and the status
 * stays -1, which matches none of BaseObserver's status ranges.
 */
package com.dranotro.zczx.http.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dranotro.zczx.http.util.HttpUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFunc<T> implements Function<ResponseBody, DataInfo<T>> {
    /**
     * Set only by the Type constructor; the no-argument constructor leaves both gson and type
     * null.
     */
    protected Gson gson;
    protected Type type;

    public ResponseFunc(Type type) {
        // skip final, transient and static fields
        gson = new GsonBuilder().excludeFieldsWithModifiers(16, 128, 8).serializeNulls().create();
        this.type = type;
    }
    public ResponseFunc() {

    }

    @Override
    public DataInfo<T> apply(@NonNull ResponseBody responseBody) throws Exception {
        DataInfo<T> info = new DataInfo<>();

        // -1 marks failure. It remains only on paths that return this instance before any code has
        // been parsed into it.
        info.setstatus(-1);
        if (type instanceof ParameterizedType) {
            Class cls = (Class) ((ParameterizedType) type).getRawType();
            if (DataInfo.class.isAssignableFrom(cls)) {//如果父类可以被子类赋值 实体类
                //得到类类型
                Class actClass = HttpUtils.getClass(((ParameterizedType) type).getActualTypeArguments()[0], 0);
                Class dataClass = HttpUtils.getClass(type, 0);
                try {
                    String responseValue;

                    responseValue = responseBody.string();

                    // Gson parses into the full type unless the data class is not a List and the
                    // first type argument resolves to String. In that case the else branch handles
                    // it.
                    if (List.class.isAssignableFrom(dataClass) || !actClass.equals(String.class)) {
                        DataInfo<T> result = gson.fromJson(responseValue, type);
                        if (result == null) {
                            info.setMsg("json is null");
                            return info;
                        }
                        info = result;

                    } else {

                        // For String payloads, the envelope is parsed against the type from
                        // HttpUtils.getType, and data is then overwritten with the entire raw
                        // body, not just its data field.
                        Type dataType = HttpUtils.getType(cls, 0);
                        DataInfo<T> result = gson.fromJson(responseValue, dataType);
                        if (result == null) {
                            info.setMsg("json is null");
                            return info;
                        }
                        info = result;

                        info.setData((T) responseValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    info.setMsg(e.getMessage());
                } finally {
                    // Closes the body on every exit from this branch, including the early "json is
                    // null" returns.
                    responseBody.close();
                }
            } else {
                info.setMsg("DataInfo.class.isAssignableFrom(cls) err!!");
            }
        } else {
            try {

                String responseValue = responseBody.string();
                Class actClass = HttpUtils.getClass(type, 0);
                if(actClass.equals(String.class)){//为了兼容返回原始json
                    // On this path only code, data and msg are read, and data is then replaced by
                    // the whole raw JSON string.
                    if (parseApiResult(responseValue, info) == null) {
                        info.setMsg("json is null");
                        return info;
                    }
                    info.setData((T) responseValue);
                    return info;

                }
                if (parseApiResult(responseValue, info) == null) {
                    info.setMsg("json is null");
                    return info;
                }
                if (info.getData() != null) {
                    // data here is the text that parseApiResult copied from the data key; Gson
                    // parses it again into actClass.
                    T application = (T) gson.fromJson(info.getData().toString(), actClass);
                    info.setData(application);
                }else {
                    info.setMsg("DataInfo's data is null");
                }


                return info;
            } catch (JSONException e) {
                e.printStackTrace();
                info.setMsg(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                info.setMsg(e.getMessage());

            } finally {
                responseBody.close();
            }
        }
        return info;
    }


    /**
     * Copies code into status, data as a string (a nested object or array becomes its JSON text)
     * and msg. A missing key leaves the existing value, so a body without code keeps status -1.
     * Returns null only for a null or empty body; malformed JSON throws JSONException.
     */
    private DataInfo<T> parseApiResult(String responseValue, DataInfo<T> info) throws JSONException {
        if (TextUtils.isEmpty(responseValue))
            return null;
        JSONObject jsonObject = new JSONObject(responseValue);
        if (jsonObject.has("code")) {
            info.setstatus(jsonObject.getInt("code"));
        }
        if (jsonObject.has("data")) {
            info.setData((T) jsonObject.getString("data"));
        }
        if (jsonObject.has("msg")) {
            info.setMsg(jsonObject.getString("msg"));

        }
        return info;
    }
}
