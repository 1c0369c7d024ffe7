/*
 * ImageView with one helper that places it horizontally by offset and vertically by absolute
 * position.
 */
package com.dravalia.xtxyzs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可移动的图片：添加记录页颜色条下方的指示角标，随所选类型左右移动。
 */
public class MovableImageView extends AppCompatImageView {

    public MovableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 移动到指定位置。x 是相对布局位置（颜色条起点）的水平偏移，y 是视图的纵坐标（getY() 的值）。
     */
    public void moveTo(float x, float y) {
        setTranslationX(x);
        // setY works by setting translationY to y minus top.
        setY(y);
    }
}
