/*
 * Stand-in for the Pangle ad SDK (not served): a feed ad, the native ad that feed loads return.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, int width, int height) {
        super(context, width, height);
    }
}
