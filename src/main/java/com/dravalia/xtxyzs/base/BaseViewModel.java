package com.dravalia.xtxyzs.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 基类BaseViewModel
 * 此基类用于在View和数据层之间封装视图的状态和操作。
 *
 * @param <R> 仓库类型，表示与数据层交互的仓库
 */
public abstract class BaseViewModel<R extends BaseRepository>  extends ViewModel {

    /**
     * A single shared error channel. Observers receive only the latest value.
     */
    protected MutableLiveData<String> errorMessage = new MutableLiveData<>();

    // 仓库，用于与数据层交互
    protected R repository;

    /**
     * 构造函数，传递仓库实例，确保通过数据仓库来访问数据。
     *
     * @param repository 仓库实例，用于与数据层交互
     */
    public BaseViewModel(R repository) {
        this.repository = repository;
    }

    /**
     * 获取错误信息，供外部观察
     * 通过 LiveData 向外部提供错误信息的更新
     *
     * @return 错误信息的 LiveData
     */
    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * 设置错误信息
     * 更新 LiveData 的值，通知外部观察者有新的错误信息
     *
     * @param message 错误信息
     */
    protected void setErrorMessage(String message) {
        // setValue must be called on the main thread. Worker threads need postValue instead.
        errorMessage.setValue(message);
    }

}
