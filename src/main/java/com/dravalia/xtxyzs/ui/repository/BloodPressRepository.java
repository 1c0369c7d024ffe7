/*
 * Gives the UI layer blood pressure records through a Room DAO taken from the shared database
 * singleton. Inserts run on a private single-thread executor and report back through a
 * CompletableFuture. Reads return LiveData straight from the DAO. Each time-window read subtracts
 * a fixed number of days from the current clock and passes that cutoff to the DAO's getDays query.
 */
package com.dravalia.xtxyzs.ui.repository;

import androidx.lifecycle.LiveData;

import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.dao.BloodPressDao;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BloodPressRepository extends BaseRepository<BloodPressDao> {
    private static final String TAG = "BloodPressRepository";
    /**
     * Fetched when the repository is built, so RoomDbUtil.initDb must already have run; before
     * that getDatabase returns null and this line throws.
     */
    private BloodPressDao bloodPressDao = RoomDbUtil.getInstance().getDatabase().getBloodPressDao();
    /**
     * A single thread runs this repository's inserts one at a time, in the order they were
     * submitted.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected BloodPressDao getDao() {
        return bloodPressDao;
    }

    //插入一条血压信息
    public CompletableFuture<Boolean> insertBloodPress(BloodPress bloodPress) {
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        //使用异步线程执行数据库操作
        executorService.execute(() -> {
            try {
                bloodPressDao.insert(bloodPress);
                // The future completes on the executor thread, and a caller that joins blocks
                // until then.
                future.complete(true);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error inserting blood pressure->" + e);
                future.completeExceptionally(e);
            }
        });
        return future;
    }

    //获取所有的记录
    public LiveData<List<BloodPress>> getAll() {
        return bloodPressDao.getAll();
    }

    //获取最近7天的记录
    public LiveData<List<BloodPress>> getSevenDays() {
        // 7 * 24 * 60 * 60 * 1000L is 604,800,000 ms, so the cutoff is exactly one week before
        // now.
        long sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L);
        return bloodPressDao.getDays(sevenDaysAgo);
    }

    //获取最近一个月的记录
    public LiveData<List<BloodPress>> getMonth() {
        // A month is a fixed 30 days, or 2,592,000,000 ms. That exceeds the int range, which is
        // why the last factor is the long 1000L.
        long oneMonthAgo = System.currentTimeMillis() - (30 * 24 * 60 * 60 * 1000L);
        return bloodPressDao.getDays(oneMonthAgo);
    }

    //获取最近三个月的记录
    public LiveData<List<BloodPress>> getThreeMonth() {
        // 90 days is 7,776,000,000 ms before the current time.
        long threeMonthsAgo = System.currentTimeMillis() - (90 * 24 * 60 * 60 * 1000L);
        return bloodPressDao.getDays(threeMonthsAgo);
    }

    /**
     * The type string goes to the DAO unchanged, and no date cutoff is applied.
     */
    public LiveData<List<BloodPress>> getByType(String type) {
        return bloodPressDao.getByType(type);
    }
}
