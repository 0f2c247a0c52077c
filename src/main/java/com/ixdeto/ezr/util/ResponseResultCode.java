/*
 * Generic result envelope used for this service's own answers and for parsing EZR replies, which
 * is why fastjson needs its public setters and no-argument constructor.
 */
package com.ixdeto.ezr.util;

// EZR 也以此格式应答: 200 成功, 500 失败
public class ResponseResultCode<T> {
    private int code;
    private String msg;
    private T data;

    public static <T> ResponseResultCode<T> success(T data) {
        ResponseResultCode<T> result = new ResponseResultCode<>();
        result.setCode(200);
        result.setMsg("success");
        result.setData(data);
        return result;
    }

    /**
     * data stays null on failure, so callers must check code before reading it.
     */
    public static <T> ResponseResultCode<T> fail(String msg) {
        ResponseResultCode<T> result = new ResponseResultCode<>();
        result.setCode(500);
        result.setMsg(msg);
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
