/*
 * Stand-in for the Pangle ad SDK (not served): a load/render error. The stand-in never fails a
 * load, so it never creates one; the type exists for the listeners that receive it.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
