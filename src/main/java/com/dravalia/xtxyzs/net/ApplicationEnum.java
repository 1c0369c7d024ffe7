/*
 * Hands out lazily created Retrofit services for the ad and IP APIs. adApi() and ipApi() reach
 * synchronized getters on INSTANCE, which build each service from one shared Retrofit made on
 * first use with a 10 second OkHttp client and a Gson converter.
 */
package com.dravalia.xtxyzs.net;

import android.content.Context;

import com.dravalia.xtxyzs.App;
import com.dravalia.xtxyzs.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口（单例）。Both services share one Retrofit built on the base_url string resource,
 * read through the application context the first time a service is asked for.
 */
public enum ApplicationEnum {
    /**
     * One enum constant gives one instance, created by the JVM.
     */
    INSTANCE;

    private static final long TIMEOUT_SECONDS = 10;

    private Retrofit retrofit;
    private AdApi adApi;
    private IpApi ipApi;

    /**
     * 广告开关、黑名单与日志上报接口
     */
    public static AdApi adApi() {
        return INSTANCE.getAdApi();
    }

    /**
     * 外网IP接口
     */
    public static IpApi ipApi() {
        return INSTANCE.getIpApi();
    }

    private synchronized AdApi getAdApi() {
        if (adApi == null) {
            adApi = getRetrofit().create(AdApi.class);
        }
        return adApi;
    }

    private synchronized IpApi getIpApi() {
        if (ipApi == null) {
            ipApi = getRetrofit().create(IpApi.class);
        }
        return ipApi;
    }

    /**
     * Called while getAdApi or getIpApi already hold the INSTANCE lock; the monitor is reentrant,
     * so this nested lock does not block.
     */
    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Context context = App.getInstance();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that does not end in a slash, so base_url must end with
            // one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
