package com.dravalia.xtxyzs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.constant.AppInfo;
import com.dravalia.xtxyzs.ui.activity.FrontActivity;
import com.dravalia.xtxyzs.ui.activity.WoodenfishSplashActivity;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口：初始化 MMKV、数据库和应用信息，并在应用从后台回到前台时打开热启动页 FrontActivity。
 */
public class App extends Application {

    private static final String TAG = "App";

    private static App instance;

    /**
     * 应用上下文（onCreate 之后可用）
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        RoomDbUtil.getInstance().initDb(this);
        AppInfo.init(this);
        registerActivityLifecycleCallbacks(new HotStartCallbacks());
    }

    /**
     * Counts started activities. When the count goes from 0 to 1 after the app has once been in
     * the background, the app has come back to the foreground: FrontActivity is started over the
     * returning screen. The cold start itself, a rotation (the count drops to 0 while the
     * activity is changing configurations) and a return while the launch screen is still alive
     * (it runs its own splash and consent) do not count.
     */
    private static class HotStartCallbacks implements ActivityLifecycleCallbacks {
        private int startedCount = 0;
        private int splashCount = 0;
        private boolean wasInBackground = false;

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof WoodenfishSplashActivity) {
                splashCount++;
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedCount++;
            if (startedCount == 1 && wasInBackground) {
                wasInBackground = false;
                if (splashCount == 0 && !(activity instanceof FrontActivity)) {
                    LogUtil.d(TAG, "back to foreground, hot start from " + activity.getClass().getSimpleName());
                    activity.startActivity(new Intent(activity, FrontActivity.class));
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedCount--;
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                wasInBackground = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity instanceof WoodenfishSplashActivity) {
                splashCount--;
            }
        }
    }
}
