/*
 * Holds one repository and builds a BaseViewModelFactory from it for each ViewModel request on a
 * given store owner.
 */
package com.dravalia.xtxyzs.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * viewModel管理器
 * 用仓库创建 ViewModelFactory，并通过它获取 ViewModel 实例。
 */
public class ViewModelManager {
    private final BaseRepository<?> repository;

    public ViewModelManager(BaseRepository<?> repository) {
        this.repository = repository;
    }

    public <VM extends BaseViewModel<?>> VM getViewModel(Class<VM> viewModelClass, ViewModelStoreOwner owner) {
        // A factory is made per call, but the provider returns the owner's stored ViewModel of
        // that class if one exists.
        BaseViewModelFactory<BaseRepository<?>> factory = new BaseViewModelFactory<>(repository);
        return new ViewModelProvider(owner, factory).get(viewModelClass);
    }
}
