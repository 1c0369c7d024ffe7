package com.dravalia.xtxyzs.utils;

import android.content.Context;

/**
 * dp 与 px 互转，按屏幕密度四舍五入。
 */
public class DipPxUtil {

    //dp 转 px
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //px 转 dp
    public static int pxToDip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
