/*
 * getNavigationBarHeightIfRoom first asks hasNavigationBarRoom, then reads the system
 * navigation_bar_height dimension; either check failing yields 0.
 */
package com.dravalia.xtxyzs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 导航栏工具
 */
public class NavigationBarUtils {

    /**
     * 导航栏占用屏幕空间时返回它的高度（px），否则返回 0。The bar takes room when the display's real
     * size is larger than the size left to apps.
     */
    public static int getNavigationBarHeightIfRoom(Context context) {
        if (!hasNavigationBarRoom(context)) {
            return 0;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, so a missing resource
        // also yields 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private static boolean hasNavigationBarRoom(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics usableMetrics = new DisplayMetrics();
        display.getMetrics(usableMetrics);
        // Width is checked too, for a bar at the side of the screen; e.g. real height 2400 against
        // usable 2280 counts as room, while equal sizes return false.
        return realMetrics.heightPixels > usableMetrics.heightPixels
                || realMetrics.widthPixels > usableMetrics.widthPixels;
    }
}
