/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the served classes fail the JVM's
 * verifier. A plain analytics stand-in: init only notes that analytics was set up and sends
 * nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    /**
     * @param appkey       the app's Umeng key
     * @param channel      distribution channel, may be null
     * @param deviceType   device type (1 phone, 2 box)
     * @param pushSecret   push secret, may be empty
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
