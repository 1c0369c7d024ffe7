package com.dravalia.xtxyzs.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防止连续点击: runs the listener now, unless the same view was accepted less than delay ms ago.
 * Dropped clicks do not move the window.
 */
public class ViewClickDelay {
    /**
     * Last accepted click per view. Weak keys, so a closed screen's views are not kept.
     */
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static void clickDelay(View view, long delay, View.OnClickListener listener) {
        long currentTime = System.currentTimeMillis();
        synchronized (lastClickTimes) {
            Long lastTime = lastClickTimes.get(view);
            if (lastTime != null && currentTime - lastTime < delay) {
                return;
            }
            lastClickTimes.put(view, currentTime);
        }
        listener.onClick(view);
    }
}
