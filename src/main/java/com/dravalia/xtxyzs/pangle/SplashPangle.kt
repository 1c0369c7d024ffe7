/*
 * Loads a full-screen splash ad through the ad SDK's native loader and reports the outcome to a
 * Callback. loadSplashAd first checks the Values flags and a persisted flag, then requests the ad
 * with a 10-second timeout. On render success it passes the ad to showSplashAd, which registers
 * listeners and places the ad view in the caller's container. When the ad closes, the container is
 * cleared, the mediation resources are destroyed, onSuccess fires, and uploadAdData may post a
 * record on an IO coroutine. Callers share one instance through the companion object.
 */
package com.dravalia.xtxyzs.pangle

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.dravalia.xtxyzs.net.ApplicationEnum
import com.dravalia.xtxyzs.utils.LogUtil
import com.dravalia.xtxyzs.utils.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashPangle {


    companion object {
        @JvmStatic
        val INSTANCE: SplashPangle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SplashPangle()
        }
    }

    /**
     * Builds a new slot for each load, with splash preloading enabled and an explicit mediation
     * request info object attached.
     */
    private fun buildSplashAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId("YOUR_CODE_ID")
            .setImageAcceptedSize(0, 0)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashPreLoad(true)
                    .setMediationSplashRequestInfo(object :
                        MediationSplashRequestInfo(
                            "pangle",
                            "YOUR_SLOT_ID",
                            "YOUR_APP_ID",
                            ""
                        ) {})
                    .build()
            ).build()
    }

    /**
     * The callback gets onFail("close") at once when any Values gate is off or the persisted flag
     * is set. Otherwise the result arrives later from the listener. Load success by itself reports
     * nothing, because the ad is shown only after render success.
     */
    fun loadSplashAd(container: ViewGroup, act: Activity, callback: Callback) {
        if (Values.isAddPangle && !Values.isBlackPeople && Values.isInitPangle){
            // The persisted flag is read even though Values.isBlackPeople was already false, so a
            // true value stored under this key still blocks the request.
            val state = MMKVUtil.get("is_black_people", false) as Boolean
            if (state) {
                callback.onFail("close")
                return // 拒绝网络请求
            }else{
                TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(buildSplashAdslot(), object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                        LogUtil.d("开屏广告onSplashLoadSuccess")
                    }

                    override fun onSplashLoadFail(error: CSJAdError?) {
                        LogUtil.d("开屏广告 onSplashLoadFail$error")
                        callback?.onFail("开屏广告"+"onSplashLoadFail${error!!.code}${error.msg}")
                    }

                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                        LogUtil.d("开屏广告 onSplashRenderSuccess")
                        // 展示开屏广告
                        showSplashAd(act, csjSplashAd, container, callback)
                    }

                    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                        LogUtil.d("开屏广告 onSplashLoadFail${error!!.code}${error.msg}")
                        callback?.onFail("开屏广告"+"onSplashRenderFail${error.code}${error.msg}")
                    }
                }, 10000) // 广告加载的超时时长为10秒
            }
        }else{
            callback.onFail("close")
        }

    }

    /**
     * 展示开屏广告
     */
    private fun showSplashAd(
        act: Activity,
        ad: CSJSplashAd?,
        container: ViewGroup,
        callback: Callback?
    ) {
        // A null ad is ignored without further action, so in that case the callback receives
        // neither success nor failure.
        ad?.let { ad ->
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                    val mediationManager = ad.mediationManager
                    // Both the manager and showEcpm are checked for null before the price, network
                    // name and slot id are logged.
                    if (mediationManager != null && mediationManager.showEcpm != null) {
                        val ecpm = mediationManager.showEcpm
                        Log.d(
                            "TMe穿山甲广告日志", "开屏------广告展示" +
                                    ",价格:" + ecpm.ecpm +
                                    ",adn名称:" + ecpm.sdkName +
                                    ",代码为id:" + ecpm.slotId
                        )
                    }
                }

                // This is the only place onSuccess is reported, so callers learn of success only
                // once the ad is closed. The upload starts after the callback and does not delay
                // it.
                override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                    // 移除广告的展示view
                    container.removeAllViews()
                    // 销毁广告内存，避免内存泄露
                    ad.mediationManager.destroy()
                    callback?.onSuccess("开屏广告关闭")
                    uploadAdData()
                }


                override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                }
            })

            // 调用对象的showSplashView方法，把广告展示view放入布局容器
            ad.showSplashView(container)
        }

    }

    /**
     * Does nothing when the stored oaid is empty or absent. Otherwise it launches a coroutine on a
     * new IO scope, and runCatching keeps a network exception from escaping that coroutine.
     */
    fun uploadAdData() {
        val oaid = MMKVUtil.get("is_oaid_data", "") as String
        if (oaid.equals("")) {
            return
        }
        //广告数据上传
        CoroutineScope(Dispatchers.IO).launch {
            val resultWeb = runCatching {
                ApplicationEnum.adApi().adUploadLogUser(
                    oaid,
                    "mi",
                    "zhuncexueyaxuetang",
                    Values.externalIP
                )
            }
            resultWeb.onSuccess {
                it.code
            }.onFailure {
            }
        }
    }

    /**
     * onSuccess is called on ad close; onFail carries either "close" or the SDK's error code and
     * message.
     */
    interface Callback {
        fun onSuccess(result: String)

        fun onFail(error: String)
    }
}
