/*
 * Gson target for the external IP lookup; origin stays null when the response lacks that key.
 */
package com.dravalia.xtxyzs.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 外网IP接口返回：{"origin":"1.2.3.4"}
 */
public class ExternalIpResp {

    @SerializedName("origin")
    private String origin;

    public String getOrigin() {
        return origin;
    }
}
