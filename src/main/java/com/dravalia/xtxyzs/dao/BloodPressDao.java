/*
 * Room data-access interface for BloodPress rows. Inserts overwrite on key conflict, and every
 * query lists rows newest first by date.
 */
package com.dravalia.xtxyzs.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravalia.xtxyzs.entity.BloodPress;

import java.util.List;

@Dao
public interface BloodPressDao {

    final String SELECT_ALL = "SELECT * FROM BloodPress ORDER BY date DESC";
    final String SELECT_BY_TYPE  =  "SELECT * FROM BloodPress WHERE type = :type ORDER BY date DESC";

    /**
     * REPLACE removes a row whose primary key already exists before inserting, so the later values
     * win.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BloodPress bloodPress);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BloodPress> bloodPresses);


    @Query(SELECT_ALL)
    LiveData<List<BloodPress>> getAll();

    @Query(SELECT_BY_TYPE)
    LiveData<List<BloodPress>> getByType(String type);

    @Query("SELECT * FROM BloodPress WHERE date > :date ORDER BY date DESC")
    LiveData<List<BloodPress>> getDays(long date);
    /**
     * Unlike the LiveData queries, this one returns synchronously and must run off the main
     * thread. The range excludes startTime and includes endTime, so with 100 and 200 a date of 200
     * matches but 100 does not.
     */
    @Query("SELECT * FROM BloodPress WHERE date > :startTime AND date <= :endTime ORDER BY date DESC")
    List<BloodPress> getDaysByTimeHM(long startTime, long endTime);
}
