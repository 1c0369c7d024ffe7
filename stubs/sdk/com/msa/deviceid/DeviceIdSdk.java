/*
 * Stand-in for the MSA device-id SDK (not served): the real SDK loads a native library and asks
 * the phone maker's id service for the OAID. This stand-in is a plain "device": it answers from
 * the device's ANDROID_ID (Settings.Secure) and reports "not supported" when there is none.
 * Written for pangle.DemoHelper, its only caller.
 */
package com.msa.deviceid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceIdSdk {

    private DeviceIdSdk() {
    }

    /**
     * Reads the requested ids and answers the listener before returning. Returns 0, or 1 when the
     * device has no id to give (the listener then hears isSupported() == false).
     *
     * @param libName name of the native library the real SDK would load; the stand-in loads none
     */
    public static int requestIds(Context context, String libName, boolean getOaid, boolean getVaid,
                                 boolean getAaid, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean supported = !TextUtils.isEmpty(androidId);
        // This device has one id: the OAID answers ANDROID_ID; VAID and AAID are not offered.
        Ids ids = new Ids(supported, supported && getOaid ? androidId : "");
        listener.onIdsResult(ids);
        return supported ? 0 : 1;
    }

    public interface Listener {
        void onIdsResult(Ids ids);
    }

    /** The ids of one request; an id that was not asked for (or is unknown) is "". */
    public static final class Ids {
        private final boolean supported;
        private final String oaid;

        Ids(boolean supported, String oaid) {
            this.supported = supported;
            this.oaid = oaid;
        }

        public boolean isSupported() {
            return supported;
        }

        public String getOaid() {
            return oaid;
        }
    }
}
