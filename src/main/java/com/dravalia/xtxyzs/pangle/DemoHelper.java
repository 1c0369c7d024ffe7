package com.dravalia.xtxyzs.pangle;

import android.content.Context;
import android.text.TextUtils;

import com.dravalia.xtxyzs.utils.LogUtil;
import com.msa.deviceid.DeviceIdSdk;

/**
 * 获取设备标识（OAID）。The id comes from the MSA device-id SDK and is handed to
 * AppIdsUpdater.onIdsValid; when the device has no id, onIdsValid is not called.
 */
public class DemoHelper implements DeviceIdSdk.Listener {

    private static final String TAG = "DemoHelper";

    private final AppIdsUpdater appIdsUpdater;
    // SDK 需要加载的库名，如 "msaoaidsec"
    private final String libName;

    public DemoHelper(AppIdsUpdater appIdsUpdater, String libName) {
        this.appIdsUpdater = appIdsUpdater;
        this.libName = libName;
    }

    /**
     * 请求设备标识，结果通过 AppIdsUpdater 返回
     */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID) {
        int code = DeviceIdSdk.requestIds(context.getApplicationContext(), libName, isGetOAID, isGetVAID, isGetAAID, this);
        LogUtil.d(TAG, "getDeviceIds code: " + code);
    }

    @Override
    public void onIdsResult(DeviceIdSdk.Ids ids) {
        if (!ids.isSupported()) {
            LogUtil.d(TAG, "device ids not supported");
            return;
        }
        String oaid = ids.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            appIdsUpdater.onIdsValid(oaid);
        }
    }

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }
}
