package com.dravalia.xtxyzs.net

import com.dravalia.xtxyzs.base.BaseResp
import com.dravalia.xtxyzs.bean.ApiAdOpenBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 广告开关 / 黑名单 / 日志上报接口。Java callers use the Call methods (run with execute() on a
 * worker thread); the Kotlin ad classes call adUploadLogUser from a coroutine.
 * parent_channel is the store channel ("mi"), child_channel the app name ("zhuncexueyaxuetang").
 */
interface AdApi {

    /**
     * 广告开关，data.stauts 为 true 时开启广告
     */
    @GET("api/ad/switch")
    fun adSwitches(
        @Query("child_channel") child_channel: String?,
        @Query("parent_channel") parent_channel: String?,
        @Query("code") code: String?
    ): Call<BaseResp<ApiAdOpenBean>>

    /**
     * 查询设备（oaid）或 ip 是否在黑名单中，data.stauts 为 true 表示在黑名单中
     */
    @GET("api/blacklist/check")
    fun getBlacklistCheck(
        @Query("log_user") log_user: String?,
        @Query("parent_channel") parent_channel: String?,
        @Query("child_channel") child_channel: String?,
        @Query("ip") ip: String?
    ): Call<BaseResp<ApiAdOpenBean>>

    /**
     * 把设备（oaid）和 ip 加入黑名单，返回加入后的状态
     */
    @FormUrlEncoded
    @POST("api/blacklist/add")
    fun addBlacklistCheck(
        @Field("log_user") log_user: String?,
        @Field("parent_channel") parent_channel: String?,
        @Field("child_channel") child_channel: String?,
        @Field("ip") ip: String?
    ): Call<BaseResp<ApiAdOpenBean>>

    /**
     * 启动日志上报，type 为上报类型，user_agent 为系统 http.agent（可能为空）
     */
    @FormUrlEncoded
    @POST("api/log/upload")
    fun adUploadLog(
        @Field("log_user") log_user: String?,
        @Field("parent_channel") parent_channel: String?,
        @Field("child_channel") child_channel: String?,
        @Field("ip") ip: String?,
        @Field("type") type: String?,
        @Field("user_agent") user_agent: String?
    ): Call<BaseResp<Boolean>>

    /**
     * 广告关闭后上报一次用户观看记录
     */
    @FormUrlEncoded
    @POST("api/log/user")
    suspend fun adUploadLogUser(
        @Field("log_user") log_user: String?,
        @Field("parent_channel") parent_channel: String?,
        @Field("child_channel") child_channel: String?,
        @Field("ip") ip: String?
    ): BaseResp<Boolean>
}
