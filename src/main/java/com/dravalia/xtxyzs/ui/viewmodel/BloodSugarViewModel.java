/*
 * Exposes BloodSugarRepository to the UI. Reads are forwarded as LiveData, and inserts wait for
 * the background write to finish.
 */
package com.dravalia.xtxyzs.ui.viewmodel;

import androidx.lifecycle.LiveData;

import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.ui.repository.BloodSugarRepository;

import java.util.List;

public class BloodSugarViewModel extends BaseViewModel<BloodSugarRepository> {
    public BloodSugarViewModel(BloodSugarRepository repository) {
        super(repository);
    }

    //插入一条记录
    public boolean insertBloodSugar(BloodSugar bloodSugar) {
        // join waits on the executor's future, so a normal return is always true. A database error
        // is thrown as a CompletionException.
        return repository.insertBloodSugar(bloodSugar).join();
    }

    //获取所有的记录
    public LiveData<List<BloodSugar>> getAll() {
        return repository.getAll();
    }

    //获取最近7天的记录
    public LiveData<List<BloodSugar>> getSevenDays() {
        return repository.getSevenDays();
    }

    //获取最近一个月的记录
    public LiveData<List<BloodSugar>> getMonth() {
        return repository.getMonth();
    }

    //获取最近三个月的记录
    public LiveData<List<BloodSugar>> getThreeMonth() {
        return repository.getThreeMonth();
    }
}
