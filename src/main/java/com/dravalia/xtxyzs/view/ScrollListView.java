/*
 * ListView that always measures its height with an unbounded AT_MOST spec.
 */
package com.dravalia.xtxyzs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：按全部行的高度测量，列表本身不滚动。
 */
public class ScrollListView extends ListView {

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST 加上足够大的高度，ListView 会把所有行都量进去
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is MAX_VALUE >> 2 because MeasureSpec keeps the mode in the top two bits; width
        // passes through.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
