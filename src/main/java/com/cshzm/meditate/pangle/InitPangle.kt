package com.cshzm.meditate.pangle

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dravalia.xtxyzs.pangle.Values
import com.dravalia.xtxyzs.utils.LogUtil
import kotlin.LazyThreadSafetyMode

/**
 * 穿山甲 SDK 初始化。Single instance like the other pangle loaders, so Java calls
 * InitPangle.getINSTANCE() and Kotlin InitPangle.INSTANCE.
 */
class InitPangle {
    companion object {
        @JvmStatic
        val INSTANCE: InitPangle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            InitPangle()
        }
    }

    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(Values.pangleId) // 穿山甲应用id
            .appName(Values.AppName)
            .build()
    }

    /**
     * Values.isInitPangle is set only when the SDK reports success; every ad loader checks it
     * before requesting.
     */
    fun init(application: Application, callback: Callback) {
        TTAdSdk.init(application, buildConfig())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LogUtil.d("InitPangle", "穿山甲初始化成功")
                Values.isInitPangle = true
                callback.onSuccess()
            }

            override fun fail(code: Int, msg: String?) {
                LogUtil.d("InitPangle", "穿山甲初始化失败 $code $msg")
                Values.isInitPangle = false
                callback.onFail("init fail $code $msg")
            }
        })
    }

    interface Callback {
        fun onSuccess()
        fun onFail(msg: String)
    }
}
