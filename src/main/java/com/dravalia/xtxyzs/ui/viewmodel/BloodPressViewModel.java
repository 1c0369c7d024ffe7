/*
 * Exposes BloodPressRepository to the UI. Each read is forwarded unchanged, and the asynchronous
 * insert becomes a blocking call that returns its result.
 */
package com.dravalia.xtxyzs.ui.viewmodel;

import androidx.lifecycle.LiveData;

import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.ui.repository.BloodPressRepository;

import java.util.List;

public class BloodPressViewModel extends BaseViewModel<BloodPressRepository> {
    public BloodPressViewModel(BloodPressRepository  repository) {
        super(repository);
    }

    //插入一条记录
    public boolean insertBloodPress(BloodPress bloodPress) {
        // join blocks the calling thread until the repository's executor has run the insert. A
        // failed insert surfaces as an unchecked CompletionException, not as false.
        return repository.insertBloodPress(bloodPress).join();
    }

    //获取所有的记录
    public LiveData<List<BloodPress>> getAll() {
        return repository.getAll();
    }

    //获取最近7天的记录
    public LiveData<List<BloodPress>> getSevenDays() {
        return repository.getSevenDays();
    }

    //获取最近一个月的记录
    public LiveData<List<BloodPress>> getMonth() {
        return repository.getMonth();
    }

    //获取最近三个月的记录
    public LiveData<List<BloodPress>> getThreeMonth() {
        return repository.getThreeMonth();
    }

    /**
     * The type string is passed straight through to the repository's type query.
     */
    public LiveData<List<BloodPress>> getByType(String type){
        return repository.getByType(type);
    }
}
