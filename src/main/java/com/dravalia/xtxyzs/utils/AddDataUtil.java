/*
 * Works out horizontal pixel positions for a marker on a scale split into fifteen steps, for
 * "press" and "sugar" readings. getTapPosition maps a category name to a position, and getX turns
 * that position into initial plus a whole number of steps x. x and initial are static, so all
 * instances and static calls share whatever the last constructor set.
 */
package com.dravalia.xtxyzs.utils;

import android.content.Context;

public class AddDataUtil {
    //x/y坐标距离
    public static float x, initial;

    public AddDataUtil() {
    }

    public AddDataUtil(Context context, float initial) {
        // The step x always follows the screen. initial is set only when it is 0; any other value
        // leaves it as it was.
        this.x = getXYByScreen(context);
        if (initial == 0) {
            this.initial = initial;
        }
    }

    //根据屏幕宽度初始化坐标位置
    public static float getXYByScreen(Context context) {
        //建立一个空间十五等份的坐标轴
        // 基于屏幕计算x坐标距离
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 50 dp is removed from each side before dividing. For example, 1080 px less 2 × 100 px
        // leaves 880 px, or 58.67 px per step.
        int paddingHorizontal = DipPxUtil.dipToPx(context, 50f); // 两侧边距，单位dp
        int effectiveWidth = screenWidth - 2 * paddingHorizontal;
        // Float division, so an effective width of 790 px gives 52.67, not 52.
        return effectiveWidth / 15f; // 分成15份坐标轴
    }

    //获取x坐标值
    public static int getX(String type, int currentTapPosition) {
        float markerX;
        // -1 is what getTapPosition gives for an unknown type, and it passes straight through.
        if (currentTapPosition == -1) return -1;
        if (currentTapPosition == 0) {
            markerX = initial;
        } else if (currentTapPosition == 1) {
            // Example: with initial 20 and x 50, press position 1 gives 20 + 3 × 50 = 170. For any
            // type other than press or sugar, positions 1 to 3 stay at initial.
            if (type.equals("press")) markerX = initial + 3 * x;
            else if (type.equals("sugar")) markerX = initial + 3 * x;
            else markerX = initial;
        } else if (currentTapPosition == 2) {
            if (type.equals("press")) markerX = initial + 6 * x;
            else if (type.equals("sugar")) markerX = initial + 7 * x;
            else markerX = initial;
        } else if (currentTapPosition == 3) {
            // Sugar position 3 lands on 14 steps, the same point as press position 5.
            if (type.equals("press")) markerX = initial + 9 * x;
            else if (type.equals("sugar")) markerX = initial + 14 * x;
            else markerX = initial;
        } else if (currentTapPosition == 4) {
            // Positions 4 and 5 ignore type; getTapPosition returns them only for press.
            markerX = initial + 12 * x;
        } else if (currentTapPosition == 5) {
            markerX = initial + 14 * x;
        } else {
            markerX = initial;
        }
        // The cast truncates toward zero, so 52.67 becomes 52.
        return (int) markerX;
    }

    /**
     * Unknown press names fall to 5 and unknown sugar names fall to 3, the top of each scale. An
     * unknown type gives -1. equals is called on both arguments, so neither may be null.
     */
    public static int getTapPosition(String type, String categoryName) {
        int i;
        if (type.equals("press")) {
            if (categoryName.equals("低血压")) i = 0;
            else if (categoryName.equals("正常血压")) i = 1;
            else if (categoryName.equals("正常偏高")) i = 2;
            else if (categoryName.equals("高血压一期")) i = 3;
            else if (categoryName.equals("高血压二期")) i = 4;
            else if (categoryName.equals("高血压三期")) i = 5;
            else i = 5;
        } else if (type.equals("sugar")) {
            if (categoryName.equals("低血糖")) i = 0;
            else if (categoryName.equals("血糖减少")) i = 1;
            else if (categoryName.equals("正常血糖")) i = 2;
            else if (categoryName.equals("高血糖")) i = 3;
            else i = 3;
        } else {
            i = -1;
        }
        return i;
    }
}
