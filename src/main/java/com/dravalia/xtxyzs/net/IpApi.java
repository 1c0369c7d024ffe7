/*
 * Declares one Retrofit GET on path ip, parsed into ExternalIpResp.
 */
package com.dravalia.xtxyzs.net;

import com.dravalia.xtxyzs.bean.ExternalIpResp;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 外网IP接口，返回请求方的地址
 */
public interface IpApi {

    @GET("ip")
    Call<ExternalIpResp> getExternalIP();
}
