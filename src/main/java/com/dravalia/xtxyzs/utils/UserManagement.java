/*
 * Process-wide singleton for user session state kept in MMKV. getUserState reads a state flag, and
 * doRegisterTourist sets it to the tourist value on a new thread and reports through a listener.
 * upDateUserInfo keeps a UserBean in memory and saves it as JSON. The in-memory user starts null
 * and only upDateUserInfo sets it, so getUserInfo returns null until then in each process.
 */
package com.dravalia.xtxyzs.utils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.didichuxing.doraemonkit.util.GsonUtils;
import com.dravalia.xtxyzs.bean.UserBean;
import com.tencent.mmkv.MMKV;

public class UserManagement implements LifecycleObserver {
    private static final String TAG = "UserManagement";
    public static final String USER_INFO_KEY = "USER_INFO_KEY";
    //用户登录状态：0 未登录，1 游客
    public static final String USER_STATE_KEY = "USER_STATE_KEY";
    public static final String USER_WX_CODE_KEY = "USER_WX_CODE_KEY";
    public static final String SAVE_REQUEST_CONFIG = "SAVE_REQUEST_CONFIG";
    //用户铃声设置信息
    public static final String USER_RING_INFO_KEY = "USER_RING_INFO_KEY";

    private UserBean userInfo;
    private static UserManagement instance;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized UserManagement getInstance() {
        if (instance == null)
            instance = new UserManagement();
        return instance;
    }

    /**
     * Lifecycle addObserver must run on the main thread, so the first getInstance call has to
     * happen there.
     */
    private UserManagement() {
        //注册一个LifecycleObserver
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void doRegisterTourist(final OnGrantedListener onGranted) {
        //异步线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The state becomes 1 (tourist), and the listener runs on this worker thread,
                    // not the main thread.
                    MMKV.defaultMMKV().encode(USER_STATE_KEY, 1);
                    onGranted.onGranted(true);
                } catch (Exception e) {
                    LogUtil.e("oktab--->" + e.getMessage());
                    // The listener is called on the background thread, so any UI work in it has to
                    // be posted to the main thread.
                    if (onGranted != null) {
                        onGranted.onGranted(false);
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 获取用户信息
     *
     * @return 用户登录信息
     */
    public UserBean getUserInfo() {
        return userInfo;
    }

    /**
     * 更新用户信息
     *
     * @param userBean 用户登录信息
     */
    public void upDateUserInfo(UserBean userBean) {
        userInfo = userBean;
        MMKVUtil.save(USER_INFO_KEY, GsonUtils.toJson(userBean));
    }

    /**
     * 获取用户登录状态
     *
     * @return 用户登录状态
     */
    public int getUserState() {
        // Returns 0, not logged in, when no state has been stored.
        return MMKV.defaultMMKV().getInt(USER_STATE_KEY, 0);
    }

    public interface OnGrantedListener {
        void onGranted(boolean result);
    }
}
