/*
 * Room database holding the BloodPress and BloodSugar tables at schema version 1, with no exported
 * schema file.
 */
package com.dravalia.xtxyzs.utils;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dravalia.xtxyzs.dao.BloodPressDao;
import com.dravalia.xtxyzs.dao.BloodSugarDao;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;

/**
 * 应用的 Room 数据库（wallpaper.db，由 RoomDbUtil 创建），保存血压和血糖两张表。
 */
@Database(entities = {BloodPress.class, BloodSugar.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {

    // Room generates the bodies of both abstract DAO getters.
    public abstract BloodPressDao getBloodPressDao();

    public abstract BloodSugarDao getBloodSugarDao();
}
