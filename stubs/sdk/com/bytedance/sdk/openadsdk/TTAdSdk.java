/*
 * Stand-in for the Pangle ad SDK (not served): the SDK entry point. No ad service is contacted;
 * init only remembers the context, start reports success, and every callback of the stand-in is
 * delivered on the main thread (posted, so a caller on a worker thread is fine).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static Handler sMainHandler;
    private static boolean sInit = false;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sInit = context != null && config != null;
    }

    /**
     * Reports success once init has been called, fail(-1, ...) otherwise. Posted to the main
     * thread.
     */
    public static void start(final Callback callback) {
        final boolean ok = sInit;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(-1, "TTAdSdk.init was not called");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Runs the task on the main thread, after the current message. */
    static synchronized void post(Runnable task) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(task);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
