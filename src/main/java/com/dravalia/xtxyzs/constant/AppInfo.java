/*
 * Gathers install facts into static fields. init reads the version name, the channel stored in the
 * package and the version code, then classifies the device maker into a RealChannel. Until init
 * runs with a Context, the fields keep their initial empty strings, zero and DEFAULT.
 */
package com.dravalia.xtxyzs.constant;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dravalia.xtxyzs.utils.LogUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.Locale;

public final class AppInfo {
    public static final String TAG = "AppInfo";
    public static String channel = "";
    public static String token = "";
    public static String version = "";
    public static int versionCode;
    public static RealChannel realChannel = RealChannel.DEFAULT;

    public static void init(Context context) {

        version = getAppVersion(context);
        channel = getChannelName(context);
        versionCode = getAppVersionCode(context);

        realChannel = getRealChannel();
        LogUtil.d(TAG,realChannel.name()+"  "+realChannel.getValue());
    }

    /**
     * 获取用户安装本App时的channel
     */
    private static String getChannelName(Context context) {
        String channel = ChannelReaderUtil.getChannel(context);

        // A null or empty channel falls back to "001", so channel is never empty after init.
        return  (channel == null || channel.isEmpty())?"001":channel;

    }

    /**
     * 获取用户安装本App的版本号
     */
    private static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // Any lookup failure yields an empty version name rather than an exception.
            versionName = "";
        }
        return versionName;
    }

    private static int getAppVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            // Failures give 0, the same as the field's initial value, so callers cannot tell a
            // failed lookup from one never made.
            versionCode = 0;
        }
        return versionCode;
    }


    /**
     * 通过其中一个唯一系统API判断手机品牌
     */
    public static RealChannel getRealChannel(){
        // The maker string is lowercased and tested for containing each constant's lowercased
        // name, in the order HUEWAI, VIVO, XIAOMI, OPPO; the first hit wins and anything else
        // gives DEFAULT. For example, "Xiaomi" becomes "xiaomi", which contains "xiaomi", so
        // XIAOMI is returned.
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(manufacturer)){
            return RealChannel.DEFAULT;
        }
        LogUtil.d(TAG,manufacturer);
        if (manufacturer.contains(RealChannel.HUEWAI.name().toLowerCase(Locale.getDefault()))){
            return RealChannel.HUEWAI;
        }else if (manufacturer.contains(RealChannel.VIVO.name().toLowerCase(Locale.getDefault()))){
            return RealChannel.VIVO;
        }else if (manufacturer.contains(RealChannel.XIAOMI.name().toLowerCase(Locale.getDefault()))){
            return RealChannel.XIAOMI;
        }else if (manufacturer.contains(RealChannel.OPPO.name().toLowerCase(Locale.getDefault()))){
            return RealChannel.OPPO;
        }else {
            return RealChannel.DEFAULT;
        }
    }

    public enum RealChannel{
        /**
         * Each maker carries a three-digit code string that init logs next to its name; DEFAULT
         * uses "000".
         */
        OPPO("001"),VIVO("002"),XIAOMI("003"),HUEWAI("004"),DEFAULT("000");

        private final String value;

        public String getValue() {
            return value;
        }

        private RealChannel(String value){
            this.value=value;
        }
    }
}
