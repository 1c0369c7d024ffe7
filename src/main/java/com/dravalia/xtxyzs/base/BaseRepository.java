package com.dravalia.xtxyzs.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * 仓库基类
 */
public abstract class BaseRepository<D> {

    private D mDao; // 仓库基类，类型为D，表示DAO类型

    /**
     * 获取DAO实例，子类可以重写该方法以提供自定义的DAO实例
     *
     * @return DAO实例
     */
    protected D getDao() {
        // The instance is created at most once per repository, and creation is synchronized on the
        // repository itself.
        if (mDao == null) {
            synchronized (this) {
                if (mDao == null) {
                    try {
                        // 如果不强转正常获取是 Class<capture#xxxx....
                        // 通过反射创建DAO实例
                        Class<D> clazz = (Class<D>) getClazz(this);
                        // Needs an accessible no-argument constructor. Any reflection failure is
                        // rethrown as a RuntimeException.
                        mDao = clazz.getDeclaredConstructor().newInstance();
                    } catch (NoSuchMethodException | IllegalAccessException |
                             InstantiationException | InvocationTargetException e) {
                        // 处理创建实例失败的情况，例如抛出异常或记录错误
                        throw new RuntimeException("BaseRepository====Failed to create DAO instance", e);
                    }
                }
            }
        }
        return mDao;
    }

    /**
     * Returns the DAO type D that the repository's class declares as its BaseRepository type
     * argument, so getDao instantiates that type.
     */
    private Class<?> getClazz(Object object) {
        return (Class<?>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

}
