/*
 * Gson fills both fields by their serialized names; a key missing from the response leaves code at
 * 0 and data null.
 */
package com.dravalia.xtxyzs.base;

import com.google.gson.annotations.SerializedName;

/**
 * 接口统一返回格式：{"code":200,"data":{...}}
 *
 * @param <T> data 的类型
 */
public class BaseResp<T> {

    // 200 表示成功
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
