/*
 * Loads and shows a full-screen interstitial video ad through the ad SDK and reports the result to
 * a Callback. loadInterstitialFullAd checks the enable flags and the blacklist flag and requests
 * the ad. showInterstitialFullAd plays it once the SDK reports it cached. Closing the ad destroys
 * its mediation manager, reports success and starts uploadAdData on a background coroutine.
 * INSTANCE holds one shared instance.
 */
package com.dravalia.xtxyzs.pangle

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.dravalia.xtxyzs.net.ApplicationEnum
import com.dravalia.xtxyzs.utils.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class InsertPangle {
    companion object {
        @JvmStatic
        val INSTANCE: InsertPangle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            InsertPangle()
        }
    }

    /**
     * 插全屏广告位配置
     * */
    private fun buildInterstitialFullAdslot(): AdSlot {
        // The slot takes its id from Values.insertPangleId, and unlike the rewarded slot it asks
        // mediation to play with sound.
        return AdSlot.Builder()
            .setCodeId(Values.insertPangleId) //广告位id
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot
                    .Builder()
                    .setMuted(false)
                    .build()
            )
            .build()

    }

    /**
     * * 加载插全屏广告
     * */
    fun loadInterstitialFullAd(act: Activity, callback: Callback) {
        // The request is made only when isAddPangle and isInitPangle are true, isBlackPeople is
        // false and the stored is_black_people flag is false. Otherwise onFail("close") is
        // reported and the SDK is never called.
        if (Values.isAddPangle && !Values.isBlackPeople && Values.isInitPangle) {
            // 关闭的黑名单 false // 开启了为true
            if (MMKVUtil.get("is_black_people", false) as Boolean) {
                callback.onFail("close")
                return
            }
        } else {
            callback.onFail("close");
            return
        }

        TTAdSdk.getAdManager().createAdNative(act)
            .loadFullScreenVideoAd(buildInterstitialFullAdslot(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        // The code and message are concatenated directly, so code 40018 with
                        // message "bad slot" becomes "onError40018bad slot".
                        callback.onFail("onError$code$message")
                    }

                    // Display starts only from this overload, which carries the cached ad; the
                    // load callback and the no-argument cached callback are empty.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        showInterstitialFullAd(act, ad, callback)
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    }

                    override fun onFullScreenVideoCached() {
                    }
                })
    }

    /*
    * 展示插全屏广告
    * */
    private fun showInterstitialFullAd(act: Activity, ad: TTFullScreenVideoAd?, callback: Callback) {
        // A null ad or a mediation manager that is not ready reports a failure and nothing is
        // shown.
        if (ad == null || !ad.mediationManager.isReady) {
            callback.onFail("not ready")
            return
        }
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdVideoBarClick() {
            }

            // The mediation manager is destroyed before success is reported, and the upload
            // follows. Success means the ad was closed, whether or not the video was completed or
            // skipped.
            override fun onAdClose() {
                ad.mediationManager.destroy()
                callback.onSuccess()
                uploadAdData();
            }

            // When show-time eCPM data exists, the price, network name and slot id are logged, and
            // the name and id go to Utils().showDebugToast.
            override fun onAdShow() {
                val mediationManager = ad.mediationManager
                if (mediationManager != null && mediationManager.showEcpm != null) {
                    val adPrice = mediationManager.showEcpm.ecpm;// 获取ecpm
                    val adNetPlatform = mediationManager.showEcpm.sdkName;// 获取广告网络
                    val adNetCodeId = mediationManager.showEcpm.slotId;// 获取adnCodeld
                    Log.d(
                        "TMe穿山甲广告日志",
                        "插屏------广告展示,价格:${adPrice},adn名称:${adNetPlatform},代码为id:${adNetCodeId}"
                    )
                    Utils().showDebugToast(act, "adn名称:${adNetPlatform},代码为id:${adNetCodeId}")
                }
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }
        })
        ad.showFullScreenVideoAd(act)
    }


    /**
     * onFail receives "close", "not ready" or the joined SDK error text.
     */
    interface Callback {
        fun onSuccess()
        fun onFail(error: String)
    }

    fun uploadAdData() {
        val logUser: String = MMKVUtil.get("is_oaid_data", "") as String
        // When no is_oaid_data value is stored, no upload is made.
        if (logUser.isEmpty()) return

        // The upload is not awaited, and runCatching catches any exception the request throws.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                ApplicationEnum.adApi().adUploadLogUser(
                    log_user = logUser,
                    parent_channel = "mi",
                    child_channel = "zhuncexueyaxuetang",
                    ip = Values.externalIP
                )
            }.onSuccess {
                when (it.code) {
                    200 -> {
                    }

                    else -> {
                    }
                }
            }.onFailure {
            }
        }
    }
}
