/*
 * Reads the screen width and height in pixels from the default display.
 */
package com.dravalia.xtxyzs.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 窗口工具
 */
public class WindowUtil {

    /**
     * 获取屏幕尺寸（px）
     *
     * @return {宽, 高}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics gives the area left to apps, which can be smaller than the real display size.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
