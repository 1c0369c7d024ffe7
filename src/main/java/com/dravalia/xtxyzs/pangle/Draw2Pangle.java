package com.dravalia.xtxyzs.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.MMKVUtil;

import java.util.List;

/**
 * 信息流广告. One instance per screen; it keeps no ad state, the caller keeps the loaded list and
 * hands it back to onDestroy.
 */
public class Draw2Pangle {
    private static final String TAG = "Draw2Pangle";

    /**
     * 信息流广告位配置, width and height in px.
     */
    private AdSlot buildFeedAdSlot(int width, int height, int count) {
        return new AdSlot.Builder()
                .setCodeId(Values.drawPangleId) //广告位id
                .setImageAcceptedSize(width, height)
                .setAdCount(count)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
    }

    /**
     * 加载信息流广告. Gated like the other ads: ads on, SDK initialised, not blacklisted in memory
     * or in MMKV; a blocked request reports onFail("close").
     */
    public void loadFeedAd(int width, int height, int count, Activity activity, Callback callback) {
        if (Values.isAddPangle && !Values.isBlackPeople && Values.isInitPangle) {
            // 关闭的黑名单 false // 开启了为true
            if ((boolean) MMKVUtil.get(Values.IS_BLACK_PEOPLE, false)) {
                callback.onFail("close");
                return;
            }
        } else {
            callback.onFail("close");
            return;
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(buildFeedAdSlot(width, height, count), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onFail("onError" + code + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    callback.onFail("onFeedAdLoad 没有广告");
                    return;
                }
                callback.onSuccess(ads);
            }
        });
    }

    /**
     * 展示信息流广告: renders the ad and puts its view into the container, replacing what the
     * container held. Nothing is shown once the activity is finishing.
     */
    public void showFeedAd(TTFeedAd ttFeedAd, ViewGroup container, Activity activity, CallbackShow callbackShow) {
        if (activity.isFinishing()) {
            return;
        }
        ttFeedAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                if (activity.isFinishing()) {
                    return;
                }
                container.removeAllViews();
                container.addView(ttFeedAd.getAdView());
                callbackShow.onShowList(ttFeedAd);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.d(TAG, "onRenderFail " + code + msg);
            }
        });
        ttFeedAd.render();
    }

    /**
     * 释放广告
     */
    public void onDestroy(List<TTFeedAd> ttFeedAdList) {
        for (TTFeedAd ad : ttFeedAdList) {
            ad.destroy();
        }
    }

    public interface Callback {
        void onSuccess(List<TTFeedAd> ttFeedAdList);

        void onFail(String error);
    }

    public interface CallbackShow {
        void onShowList(TTNativeAd ttNativeAd);
    }
}
