/*
 * Base fragment that inflates initLayout into mDataBinding in onCreateView. In onViewCreated it
 * gets mViewModel from a ViewModelProvider scoped to this fragment, with a BaseViewModelFactory
 * built from getRepository, and then calls initView and initData. onAttach stores the context that
 * the toast and keyboard helpers use. The keyboard helpers also need the fragment to be attached
 * to an activity. The toClass overloads start activities with a Bundle of extras.
 */
package com.dravalia.xtxyzs.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravalia.xtxyzs.utils.LogUtil;

/**
 * Fragment基类
 *
 * @param <VDB>
 * @param <VM>
 * @param <R>
 */
public abstract class BaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel<?>, R extends BaseRepository> extends Fragment {

    protected final String TAG = this.getClass().getSimpleName();

    protected VDB mDataBinding; // 使用 DataBinding
    protected VM mViewModel; // ViewModel 实例
    public Context mContext; // 上下文对象
    private boolean isShowStatusBar = false; // 是否显示状态栏


    @Override
    public void onAttach(Context context) {
        // mContext is assigned only here, so it is null until the fragment is first attached.
        super.onAttach(context);
        // 在onAttach方法中初始化上下文变量
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 使用 DataBinding 绑定布局
        mDataBinding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The container supplies layout parameters only; with attachToParent false the fragment
        // manager adds the returned root itself.
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so initView and initData can use mDataBinding and mViewModel;
        // a failed ViewModel setup is only printed and leaves mViewModel null.
        initViewModel();
        initView(); // 初始化UI
        initData(); // 初始化数据
    }

    /**
     * 初始化 ViewModel
     */
    private void initViewModel() {
        try {
            Class<VM> viewModelClass = getViewModelClass();
            LogUtil.d(TAG, "ViewModelClass: " + viewModelClass);
            if (viewModelClass == null) return;

            // Without a repository no factory can be built, so only an error is logged.
            if (getRepository() != null) {
                BaseViewModelFactory<R> factory = new BaseViewModelFactory<>(getRepository());
                // The fragment is the ViewModelStoreOwner, so the ViewModel is tied to this
                // fragment and not shared with its activity.
                mViewModel = new ViewModelProvider(this, factory).get(viewModelClass);
                LogUtil.d(TAG, "ViewModelInstance: " + mViewModel);
            } else {
                LogUtil.e(TAG, "ViewModelClass: getRepository() is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 显示提示信息
     *
     * @param message 要显示的消息
     */
    public void showToast(String message) {
        try {
            // Unlike the activity base, a new Toast is made on every call; any exception is
            // printed and swallowed.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getActivity() must be non-null, so call this only while attached; with no focused view
        // nothing happens.
        if (getActivity().getCurrentFocus() != null) {
            if (manager != null)
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软件盘
     */
    public void showSoftInput() {
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            // Calls restartInput rather than showSoftInput, which resets the focused view's input
            // connection.
            if (manager != null)
                manager.restartInput(getActivity().getCurrentFocus());
        }
    }


    public void setShowStatusBar(boolean bl) {
        isShowStatusBar = bl;
    }


    public interface OnFSingleClickListener {
        void onSingleClick(View view);
    }

    /**
     * 防止重复点击
     */
    public class FSingleClickHandler implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000; // 防抖动的时间毫秒
        private long lastClickTime;
        private OnFSingleClickListener listener;

        public FSingleClickHandler(OnFSingleClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            long currentClickTime = System.currentTimeMillis();
            // A click passes only if at least 1000 ms have passed since the last accepted one;
            // dropped clicks don't move the window.
            if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime;
                if (listener != null) {
                    listener.onSingleClick(v);
                }
            }
        }
    }


    public interface OnFMultiClickListener {
        void onMultiClick(View view);
    }

    /**
     * 支持快速双击事件
     */
    public class FMultiClickHandler implements View.OnClickListener {
        private OnFMultiClickListener listener;

        public FMultiClickHandler(OnFMultiClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so it must be non-null.
            listener.onMultiClick(v);
        }
    }


    /**
     * 返回Repository对象，一般用于ViewModelFactory初始化参数用
     */
    protected abstract R getRepository();


    /**
     * 提供ViewModel的class对象
     */
    protected abstract Class<VM> getViewModelClass();

    /**
     * 以下是抽象方法，必须由子类实现
     */

    protected abstract int initLayout(); // 布局资源

    protected abstract void initView(); // 初始化 UI

    protected abstract void initData(); // 初始化数据


    // 提供一个简单的方法来启动一个Activity并传递参数
    protected void toClass(Context context, Class<? extends BaseActivity> clazz) {
        Bundle bundle = new Bundle();
        // Passes an empty Bundle, so the target gets no extras.
        toClass(context, clazz, bundle);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        // The given context both resolves clazz and starts it.
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        // Started through the host activity, so the result for requestCode goes to the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

}
