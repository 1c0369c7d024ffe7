/*
 * Base splash activity that makes the status bar transparent with ImmersionBar and binds
 * initLayout with DataBindingUtil.setContentView. It gets mViewModel from the default
 * ViewModelProvider factory, then calls initView, initDataObserver and initData in that order.
 * Subclasses opt into EventBus through regEvent and into main-thread messages through handlerMsg,
 * and onDestroy undoes both. It also pins the font scale to 1 and blocks repeated launches of the
 * same target within 500 ms. When isSecondActivity is set, onResume calls the empty showInsertAd
 * hook.
 */
package com.dravalia.xtxyzs.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页基类
 *
 * @param <VDB> ViewDataBinding
 * @param <VM>  ViewModel
 */
public abstract class SplashBaseActivity<VDB extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatActivity {

    protected final String TAG = this.getClass().getSimpleName();

    protected VDB mDataBinding; // 使用 DataBinding
    protected VM mViewModel; // ViewModel 实例
    private static Toast toast; // Toast 提示
    private boolean isSecondActivity = false;// 是否是第二页
    public Context context; // Activity 上下文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏 ActionBar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // 状态栏设置透明
        ImmersionBar.with(this).transparentStatusBar().init();
        // 使用 DataBindingUtil.setContentView() 进行布局绑定
        mDataBinding = DataBindingUtil.setContentView(this, initLayout());
        // 设置 LifecycleOwner，这样 LiveData 可以在生命周期范围内自动观察
        mDataBinding.setLifecycleOwner(this);
        // 初始化 ViewModel
        Class<VM> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            // Uses the default factory, so viewModelClass needs a constructor that factory can
            // call; no repository factory is used here.
            mViewModel = new ViewModelProvider(this).get(viewModelClass);
        }
        initView();       // 初始化视图
        initDataObserver(); // 初始化DataObserver
        initData();       // 初始化数据

        // regEvent must return the same value here and in onDestroy so that register and
        // unregister pair; the isRegistered check prevents registering twice.
        if (regEvent()) {
            // 获取EventBus管理，如果没有注册进行注册
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // Created last in onCreate and routing messages to handlerMsg; onDestroy clears this
        // handler, so it relies on onCreate having reached this line.
        mHandler = new Handler(Looper.getMainLooper(), handlerCallback);
    }

    private Handler mHandler;
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return handlerMsg(msg);
        }
    };

    /**
     * Returning false lets the Handler fall through to its own handleMessage; override and return
     * true to consume a message.
     */
    protected boolean handlerMsg(Message msg) {
        return false;
    }

    /**
     * 获取 VM 的类
     *
     * @return VM 的类
     */
    protected abstract Class<VM> getViewModelClass();

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    protected abstract int initLayout();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化绑定数据
     */
    protected abstract void initDataObserver();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public boolean regEvent() {
        return false;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // 固定字体大小不受系统大小影响
        if (Math.abs(configuration.fontScale - 1) > 0.00001) {
            // Compared with a tolerance because it is a float; e.g. a system fontScale of 1.3 is
            // reset to 1, so sp text keeps its default size.
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * 是第二页标识
     */
    public void isSecondActivity(boolean bl) {
        isSecondActivity = bl;
    }

    public void startColdLaunchSplash(ViewGroup container, Runnable onLoadedCallback, Runnable onSplashAdFinishedCallback) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first, calls showInsertAd once isSecondActivity(true) was
        // set.
        if (isSecondActivity) {
            showInsertAd();
        }
    }

    public void showInsertAd() {

    }


    private String mStartActivityTag;
    private long mStartActivityTime;

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes through this method, so plain launches are guarded
        // too; a blocked launch is silently dropped.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 500 毫秒内重复启动同一目标时拦截
     */
    protected boolean startActivitySelfCheck(@NonNull Intent intent) {
        String tag = null;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            // Intents with neither component nor action always pass and leave the recorded tag
            // unchanged.
            return true;
        }
        // Launching the same class at uptime 1000 and again at 1300 blocks the second, since 1000
        // >= 800; the record still moves to 1300, so a try at 1700 is blocked as well, while any
        // other target passes.
        boolean isRepeatStart = (tag.equals(mStartActivityTag) && mStartActivityTime >= SystemClock.uptimeMillis() - 500);
        mStartActivityTag = tag;
        mStartActivityTime = SystemClock.uptimeMillis();
        return !isRepeatStart;
    }

    @Override
    protected void onDestroy() {
        if (regEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        // Drops pending messages and callbacks so none run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 提示
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Reuses one static Toast for all instances of this class, made from the application
        // context on first use and given new text later; show is posted to the UI thread, and on
        // any exception a fresh Toast on context is tried.
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

}
