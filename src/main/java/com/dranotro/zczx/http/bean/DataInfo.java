/*
 * A generic envelope that Gson fills from each response: a numeric status, a message and a payload
 * of type T, read back through the getters.
 */
package com.dranotro.zczx.http.bean;

/**
 * 服务器返回数据的统一格式 {"status":200,"msg":"OK","data":...}
 */
public class DataInfo<T> {
    /**
     * Gson binds this by the field name "status". It stays 0 when the JSON omits it.
     */
    private int status;

    private String msg;

    private T data;

    /**
     * This no-argument constructor lets Gson create the envelope before it sets the fields.
     */
    public DataInfo() {
    }

    public int getstatus() {
        return status;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
