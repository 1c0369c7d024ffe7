/*
 * Gives the UI layer blood sugar records through a Room DAO from the shared database singleton.
 * Inserts run on its own single-thread executor and complete a CompletableFuture. Reads return DAO
 * LiveData, and the windowed reads pass a cutoff timestamp to getDays.
 */
package com.dravalia.xtxyzs.ui.repository;

import androidx.lifecycle.LiveData;

import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.dao.BloodSugarDao;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BloodSugarRepository extends BaseRepository<BloodSugarDao> {
    private static final String TAG = "BloodSugarRepository";
    /**
     * Resolved at construction, so RoomDbUtil.initDb has to run before this repository is created.
     */
    private BloodSugarDao bloodSugarDao = RoomDbUtil.getInstance().getDatabase().getBloodSugarDao();
    /**
     * This executor is separate from the blood pressure repository's, so the two kinds of insert
     * do not queue behind each other.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected BloodSugarDao getDao() {
        return bloodSugarDao;
    }

    //插入一条血糖信息
    public CompletableFuture<Boolean> insertBloodSugar(BloodSugar bloodSugar) {
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        //使用异步线程执行数据库操作
        executorService.execute(() -> {
            try {
                bloodSugarDao.insert(bloodSugar);
                // true is the only value a successful insert produces; any failure completes the
                // future exceptionally instead.
                future.complete(true);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error inserting blood pressure->" + e);
                future.completeExceptionally(e);
            }
        });
        return future;
    }

    //获取所有的记录
    public LiveData<List<BloodSugar>> getAll() {
        return bloodSugarDao.getAll();
    }

    //获取最近7天的记录
    public LiveData<List<BloodSugar>> getSevenDays() {
        // The cutoff is now minus 604,800,000 ms, so records at or after it are requested.
        long sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L);
        return bloodSugarDao.getDays(sevenDaysAgo);
    }

    //获取最近一个月的记录
    public LiveData<List<BloodSugar>> getMonth() {
        // 30 * 24 * 60 * 60 * 1000L is 2,592,000,000 ms. The long factor keeps the product from
        // overflowing int.
        long oneMonthAgo = System.currentTimeMillis() - (30 * 24 * 60 * 60 * 1000L);
        return bloodSugarDao.getDays(oneMonthAgo);
    }

    //获取最近三个月的记录
    public LiveData<List<BloodSugar>> getThreeMonth() {
        // Three months are counted as a fixed 90 days.
        long threeMonthsAgo = System.currentTimeMillis() - (90 * 24 * 60 * 60 * 1000L);
        return bloodSugarDao.getDays(threeMonthsAgo);
    }
}
