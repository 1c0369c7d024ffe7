/*
 * Stand-in for the Pangle ad SDK (not served): a blank interstitial (full-screen) ad. Showing
 * plays nothing; on the main thread it reports onAdShow, then (next message) onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
            }
        });
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onAdClose();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
