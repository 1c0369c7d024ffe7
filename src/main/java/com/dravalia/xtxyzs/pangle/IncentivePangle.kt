/*
 * Loads and shows a rewarded video ad through the ad SDK and reports the result to a Callback.
 * loadRewardAd checks the enable flags and the blacklist flag, then asks the SDK to load the ad.
 * Once the SDK reports the ad cached, showRewardAD attaches a listener and plays it. Closing the
 * ad destroys its mediation manager, reports success and starts uploadAdData. INSTANCE holds one
 * shared instance.
 */
package com.dravalia.xtxyzs.pangle

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.dravalia.xtxyzs.net.ApplicationEnum
import com.dravalia.xtxyzs.utils.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class IncentivePangle {
    companion object {
        @JvmStatic
        val INSTANCE: IncentivePangle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IncentivePangle()
        }
    }

    /**
     * 激励广告位配置
     */
    private fun buildRewardAdslot(): AdSlot {
        // The slot takes its id from Values.incentivePangleId and asks mediation to play the ad
        // muted.
        return AdSlot.Builder() //广告位id
            .setCodeId(Values.incentivePangleId)
            //广告方向
            .setOrientation(1)
            // 是否静音
            .setMediationAdSlot(
                MediationAdSlot
                    .Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    /**
     * 加载激励广告
     */
    fun loadRewardAd(act: Activity, callback: Callback) {
        // Loading goes ahead only when isAddPangle and isInitPangle are true, isBlackPeople is
        // false and the stored is_black_people flag is false. Any other combination reports
        // onFail("close") and returns before any SDK call.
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
            .loadRewardVideoAd(buildRewardAdslot(), object : TTAdNative.RewardVideoAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    // The code and message are joined with no separator, so code 20001 with
                    // message "no fill" arrives as "onError20001no fill". A null message appears
                    // as "null".
                    callback.onFail("onError$errorCode$errorMsg");
                }

                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                }

                override fun onRewardVideoCached() {
                }

                // Only this overload, which carries the cached ad, leads to showing it; the other
                // load callbacks do nothing.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    showRewardAD(act, ad, callback);
                }
            })
    }

    /**
     * 激励广告展示
     */
    private fun showRewardAD(act: Activity?, ttRewardVideoAd: TTRewardVideoAd?, callback: Callback) {
        if (act == null) {
            return
        }
        // A missing ad or a mediation manager that is not ready reports a failure and nothing is
        // shown.
        if (ttRewardVideoAd == null || !ttRewardVideoAd.mediationManager.isReady) {
            callback.onFail("not ready")
            return
        }
        ttRewardVideoAd.setRewardAdInteractionListener(object :
            TTRewardVideoAd.RewardAdInteractionListener {

            // 激励视频的广告的奖励校验
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {}

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
                Log.d("穿山甲广告日志", "加载激励广告 错误")
            }

            override fun onSkippedVideo() {}

            override fun onAdVideoBarClick() {
            }

            // Success is reported only here, when the ad closes. Because the reward callbacks are
            // empty, success does not depend on reward verification or on a skip.
            override fun onAdClose() {
                ttRewardVideoAd.mediationManager.destroy()
                callback.onSuccess()
                uploadAdData();
            }

            // When the mediation manager has show-time eCPM data, the price, network name and slot
            // id are logged, and the name and id are passed to Utils().showDebugToast.
            override fun onAdShow() {
                val mediationManager = ttRewardVideoAd.mediationManager
                if (mediationManager != null && mediationManager.showEcpm != null) {
                    val rewardAdPrice = mediationManager.showEcpm.ecpm// 获取ecpm
                    val rewardAdNetPlatform = mediationManager.showEcpm.sdkName// 获取广告网络
                    val rewardAdNetCodeId = mediationManager.showEcpm.slotId// 获取adnCodeld

                    Log.d(
                        "TMe穿山甲广告日志",
                        "激励------广告展示,价格:${rewardAdPrice},adn名称:${rewardAdNetPlatform},代码为id:${rewardAdNetCodeId}"
                    )
                    Utils().showDebugToast(act, "adn名称:${rewardAdNetPlatform},代码为id:${rewardAdNetCodeId}")
                }
            }

        })
        ttRewardVideoAd.showRewardVideoAd(act)
    }

    /**
     * onFail receives "close" when loading is switched off, "not ready" when the cached ad cannot
     * be shown, or the joined SDK error text.
     */
    interface Callback {
        fun onSuccess()
        fun onFail(error: String)
    }

    fun uploadAdData() {
        // When no is_oaid_data value is stored, nothing is uploaded.
        val logUser: String = MMKVUtil.get("is_oaid_data", "") as String
        if (logUser.isEmpty()) return

        // The request runs on the IO dispatcher in a scope that is not kept, so callers cannot
        // wait for it or cancel it. runCatching stops request exceptions from leaving the
        // coroutine.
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
