/*
 * Keeps a static list of activities in the order they were added; remove drops only the first
 * matching entry, so a duplicate add leaves one behind.
 */
package com.dravalia.xtxyzs.collector;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理：BaseActivity 在 onCreate 时加入，在 onDestroy 时移除。
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
