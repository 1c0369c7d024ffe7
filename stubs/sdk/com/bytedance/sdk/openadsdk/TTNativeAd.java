/*
 * Stand-in for the Pangle ad SDK (not served): a native (express) ad. render() makes its blank
 * View, sized to the requested slot, and reports onRenderSuccess on the main thread; the View is
 * then what getAdView() returns.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeAd {
    private final Context context;
    private final int width;
    private final int height;
    private ExpressRenderListener renderListener;
    private View adView;

    TTNativeAd(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (renderListener == null) return;
                if (adView == null) {
                    adView = new View(context);
                    adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                }
                renderListener.onRenderSuccess(adView, width, height, true);
            }
        });
    }

    /** Null until rendered, and again after destroy(). */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        renderListener = null;
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);

        void onRenderFail(View view, String msg, int code);
    }
}
