package com.dravalia.xtxyzs.bean;

import com.google.gson.annotations.SerializedName;

/**
 * data of the ad switch and the blacklist answers. For adSwitches "stauts" true means ads are on;
 * for getBlacklistCheck / addBlacklistCheck it means the device (or its ip) is blacklisted.
 */
public class ApiAdOpenBean {

    @SerializedName("stauts")
    private boolean stauts;

    public boolean isStauts() {
        return stauts;
    }
}
