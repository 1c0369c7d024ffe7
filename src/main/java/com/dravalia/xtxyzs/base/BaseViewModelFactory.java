/*
 * Creates ViewModels by reflection for ViewModelProvider, passing each one the single repository
 * this factory holds. create takes the first public constructor, in getConstructors order, that
 * has exactly one parameter accepting the repository's runtime class.
 */
package com.dravalia.xtxyzs.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * ViewModel工厂
 * 持有一个仓库，通过 ViewModel 以仓库为唯一参数的构造函数创建实例，
 * 例如 new BloodPressViewModel(BloodPressRepository)。
 *
 * @param <R> 仓库类型
 */
public class BaseViewModelFactory<R extends BaseRepository> implements ViewModelProvider.Factory {

    private final R repository;

    public BaseViewModelFactory(R repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // 找到参数类型可以接收该仓库的单参数构造函数
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // isAssignableFrom also lets a parameter declared as a supertype, such as
            // BaseRepository, match the concrete repository.
            if (types.length == 1 && types[0].isAssignableFrom(repository.getClass())) {
                try {
                    return (T) constructor.newInstance(repository);
                } catch (Exception e) {
                    // Any failure inside newInstance, including an exception thrown by the
                    // ViewModel's own constructor, surfaces as this RuntimeException.
                    throw new RuntimeException("BaseViewModelFactory====Cannot create an instance of " + modelClass, e);
                }
            }
        }
        throw new IllegalArgumentException("BaseViewModelFactory====" + modelClass.getName()
                + " has no constructor taking " + repository.getClass().getName());
    }
}
