/*
 * Holds one Room database for the process. initDb builds it lazily from the application context,
 * and getDatabase hands it out.
 */
package com.dravalia.xtxyzs.utils;

import android.content.Context;

import androidx.room.Room;

public class RoomDbUtil {
    private static final String DB_NAME = "wallpaper.db";
    private static final RoomDbUtil INSTANCE = new RoomDbUtil();
    private WallpaperDatabase db;

    private RoomDbUtil() {
    }

    public static RoomDbUtil getInstance() {
        return INSTANCE;
    }

    public void initDb(Context context) {
        // Later calls do nothing once the database exists; getDatabase returns null until the
        // first call.
        if (db == null)
            db = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class, DB_NAME).build();
    }

    public WallpaperDatabase getDatabase() {
        return db;
    }
}
