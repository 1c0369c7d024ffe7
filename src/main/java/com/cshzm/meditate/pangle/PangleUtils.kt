package com.cshzm.meditate.pangle

import android.content.Context
import com.dravalia.xtxyzs.utils.DipPxUtil

/**
 * Size helpers for the ad slots. Java calls them through PangleUtils.INSTANCE.
 */
object PangleUtils {

    /** 屏幕宽度（px） */
    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /** dp 转 px, as DipPxUtil.dipToPx. Java's int literals widen to the Float. */
    fun dp2px(context: Context, dp: Float): Int {
        return DipPxUtil.dipToPx(context, dp)
    }
}
