/*
 * Room generates the queries for BloodSugar records from these annotations. The LiveData queries
 * run off the main thread and emit again whenever the BloodSugar table changes, while
 * getDaysByTimeHM returns a list once.
 */
package com.dravalia.xtxyzs.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravalia.xtxyzs.entity.BloodSugar;

import java.util.List;

@Dao
public interface BloodSugarDao {

    /**
     * 与 BloodPressDao 相同：所有查询都按时间倒序，最新的记录在前。
     */
    final String SELECT_ALL = "SELECT * FROM BloodSugar ORDER BY date DESC";

    /**
     * 主键已存在时替换原记录。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BloodSugar bloodSugar);

    /**
     * Every record, newest first; the list is empty rather than null when the table has no rows.
     */
    @Query(SELECT_ALL)
    LiveData<List<BloodSugar>> getAll();

    /**
     * 严格大于 date，恰好在 date 的记录不包含在内。
     */
    @Query("SELECT * FROM BloodSugar WHERE date > :date ORDER BY date DESC")
    LiveData<List<BloodSugar>> getDays(long date);

    /**
     * 同步查询（不可在主线程调用）。区间不含 startTime，含 endTime。
     */
    @Query("SELECT * FROM BloodSugar WHERE date > :startTime AND date <= :endTime ORDER BY date DESC")
    List<BloodSugar> getDaysByTimeHM(long startTime, long endTime);
}
