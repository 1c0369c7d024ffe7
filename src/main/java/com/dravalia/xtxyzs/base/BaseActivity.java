/*
 * Base activity that sets up the window, the layout binding and the ViewModel in a fixed order
 * during onCreate. onCreate registers the activity with ActivityCollector and applies title,
 * system bar and orientation settings from three flags. It then inflates initLayout into
 * mDataBinding and gets mViewModel through a ViewModelManager fed by getRepository. Only after
 * that does it call initView and initData, so both hooks can use the binding and the ViewModel.
 * onDestroy removes the activity from ActivityCollector again.
 */
package com.dravalia.xtxyzs.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.collector.ActivityCollector;
import com.dravalia.xtxyzs.utils.LogUtil;

/**
 * Activity基类
 *
 * @param <VDB> ViewDataBinding
 * @param <VM>  ViewModel
 * @param <R>   Repository
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, VM extends BaseViewModel<?>, R extends BaseRepository> extends AppCompatActivity {

    protected final String TAG = this.getClass().getSimpleName();

    protected VDB mDataBinding; // 使用 DataBinding
    protected VM mViewModel; // ViewModel 实例
    private static Toast toast; // Toast 提示
    protected ViewModelManager viewModelManager; // ViewModel管理器
    /**
     * These three flags are read only inside onCreate, so a setter matters only if a subclass
     * calls it before super.onCreate; with all false the title is removed, bars go transparent and
     * the screen is locked to portrait.
     */
    private boolean isShowTitle = false; // 是否显示标题
    private boolean isShowStatusBar = false; // 是否显示状态栏
    private boolean isAllowScreenRoate = false; // 是否允许屏幕旋转

    public Context context; // Activity 上下文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isShowTitle)
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏 ActionBar
        context = this; // 保存当前上下文
        // 将当前 Activity 添加到集合中
        ActivityCollector.addActivity(this);

        // 设置窗口标题
        if (!isShowTitle)
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        if (!isShowStatusBar) {
            // With isShowStatusBar false this passes true, true, so neither FULLSCREEN nor
            // HIDE_NAVIGATION is added: content lays out under bars that stay visible and are made
            // transparent.
            setFullscreen(true, true);
            // setSystemUiVisibility replaces the whole flag set, so after this call only
            // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR remain, giving dark status bar icons.
            setAndroidNativeLightStatusBar(this, true);
        }
        // True locks the screen to landscape and false to portrait; neither value lets it follow
        // the sensor.
        if (isAllowScreenRoate) {
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // initUI must come first because the later hooks may read mDataBinding; failures in initUI
        // and initViewModel are only printed, so mDataBinding or mViewModel can still be null when
        // initView and initData run.
        initUI(); // 初始化UI
        initViewModel();  // 初始化VM
        initView();       // 初始化视图
        initData();       // 初始化数据
    }

    /**
     * 设置标题
     *
     * @param bl
     */
    public void setShowTitle(boolean bl) {
        isShowTitle = bl;
    }

    /**
     * 设置通知栏
     *
     * @param bl
     */
    public void setShowStatusBar(boolean bl) {
        isShowStatusBar = bl;
    }

    /**
     * 设置屏幕旋转
     *
     * @param bl
     */
    public void setAllowScreenRoate(boolean bl) {
        isAllowScreenRoate = bl;
    }

    /**
     * 绑定界面
     */
    private void initUI() {
        // Inflates with no parent and sets the root as the content view; setLifecycleOwner lets
        // LiveData bound in the layout update only while this activity is active.
        try {
            int layoutId = initLayout();
            mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
            setContentView(mDataBinding.getRoot());
            mDataBinding.setLifecycleOwner(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 VM
     */
    private void initViewModel() {
        try {
            Class viewModelClass = getViewModelClass();
            LogUtil.d(TAG, "ViewModelClass: " + viewModelClass);
            // A null class means the subclass uses no ViewModel, and mViewModel stays null.
            if (viewModelClass == null) return;
            // The ViewModel is built through BaseViewModelFactory, which needs the repository;
            // without one only an error is logged.
            if (getRepository() != null) {
                viewModelManager = new ViewModelManager(getRepository());
                // The instance lives in this activity's ViewModelStore, so it survives
                // configuration changes; the cast is unchecked, so getViewModelClass must match
                // VM.
                mViewModel = (VM) viewModelManager.getViewModel(viewModelClass, this);
                LogUtil.d(TAG, "ViewModelInstance: " + mViewModel);
            } else {
                LogUtil.e(TAG, "ViewModelClass: getRepository() is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回Repository对象，一般用于ViewModelManager初始化用
     */
    protected abstract R getRepository();

    /**
     * 获取 VM 的类
     *
     * @return VM 的类
     */
    protected abstract Class<? extends BaseViewModel> getViewModelClass();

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
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 提示
     *
     * @param msg
     */
    public void showToast(String msg) {
        try {
            // The Toast is static and shared by every BaseActivity. It is built with the
            // application context, so it holds no activity, and later calls only change its text.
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
            // On any failure above, a fresh Toast is built on the activity context instead of
            // reusing the shared one.
            runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        // Hiding needs the focused view's window token, so with no focused view nothing happens.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            if (manager != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            if (manager != null)
                manager.showSoftInput(getCurrentFocus(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, removing this instance once it is destroyed.
        ActivityCollector.removeActivity(this);// 清除该 Activity
    }


    /**
     * 设置全屏
     */
    public void setFullscreen(boolean isShowStatusBar, boolean isShowNavigationBar) {
        // The parameters mean "show": false adds FULLSCREEN or HIDE_NAVIGATION for that bar, e.g.
        // (false, true) hides only the status bar; IMMERSIVE_STICKY lets a swipe reveal hidden
        // bars for a while.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!isShowStatusBar) {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (!isShowNavigationBar) {
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        setNavigationStatusColor(Color.TRANSPARENT); // 设置状态栏颜色透明
    }

    /**
     * 设置导航栏和状态栏颜色
     *
     * @param color 颜色
     */
    public void setNavigationStatusColor(int color) {
        // The window must draw system bar backgrounds for the two color setters below to take
        // effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    /**
     * 设置原生状态栏
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // 设置状态栏字体颜色为黑色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 设置状态栏字体颜色为白色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public interface OnSingleClickListener {
        void onSingleClick(View view);
    }

    /**
     * 防止重复点击
     */
    public class SingleClickHandler implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000; // 防抖动的时间毫秒
        private long lastClickTime;
        private OnSingleClickListener listener;

        public SingleClickHandler(OnSingleClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // lastClickTime starts at 0, so the first click passes, and it moves only on accepted
            // clicks: clicks at T, T+400 and T+1000 deliver the first and the last.
            long currentClickTime = System.currentTimeMillis();
            if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime;
                if (listener != null) {
                    listener.onSingleClick(v);
                }
            }
        }
    }


    public interface OnMultiClickListener {
        void onMultiClick(View view);
    }

    /**
     * 支持快速双击事件
     */
    public class MultiClickHandler implements View.OnClickListener {
        private OnMultiClickListener listener;

        public MultiClickHandler(OnMultiClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Every click is forwarded with no timing check; the listener must be non-null because
            // it is called without a guard.
            listener.onMultiClick(v);
        }
    }
}
