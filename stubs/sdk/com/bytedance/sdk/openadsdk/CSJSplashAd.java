/*
 * Stand-in for the Pangle ad SDK (not served): a blank splash ad. showSplashView puts a blank
 * full-size View into the given container; then, on the main thread, onSplashAdShow and (next
 * message) onSplashAdClose with close type 1 (skipped). Removing the view is left to the caller.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) return;
        View blank = new View(container.getContext());
        container.addView(blank, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final SplashAdListener l = listener;
        if (l == null) return;
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onSplashAdShow(CSJSplashAd.this);
            }
        });
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onSplashAdClose(CSJSplashAd.this, 1);
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
