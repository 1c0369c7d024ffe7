/*
 * Stand-in for the WheelView library (com.github.gzuliyujiang.wheelview, not served): a vertical
 * picker over a list. It draws the visible items around a centre row, scrolls by dragging, snaps to
 * the nearest item when the finger lifts and reports the selected position to its
 * OnWheelChangedListener. Only the members this app calls are here: setData(list, defaultPosition),
 * getCurrentItem() and setOnWheelChangedListener.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragging moves scrollOffset, onDraw derives the highlighted middle row and faded neighbours from
 * it, and lifting or cancelling snaps scrollOffset to the nearest row and updates currentPosition.
 * Unlike the real library, nothing is animated: the wheel jumps straight to the snapped row.
 */
public class WheelView extends View {

    // 可见行数（奇数，中间一行为选中项）
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final List<Object> data = new ArrayList<>();
    private int currentPosition = 0;
    // 当前滚动距离（px），静止时等于 currentPosition * itemHeight
    private float scrollOffset = 0;
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY, lastY;
    private boolean dragging;
    private OnWheelChangedListener onWheelChangedListener;

    /**
     * The XML attributes go only to View; text sizes, colours and the 40dp row height are fixed
     * here, whereas the real WheelView reads its styling from attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) dp(40);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(16));
        textPaint.setColor(0xFF999999);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(sp(20));
        selectedPaint.setColor(0xFF3C77FC);
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(dp(1));
    }

    /**
     * 设置数据并选中 defaultPosition（超出范围时取最近的一端），不回调监听。
     */
    public void setData(List<?> data, int defaultPosition) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = clamp(defaultPosition);
        scrollOffset = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * 当前选中项，没有数据时为 null。
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(100), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // 选中框的上下两条线
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        int middle = clamp(Math.round(scrollOffset / itemHeight));
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = Math.max(0, middle - half); i <= Math.min(data.size() - 1, middle + half); i++) {
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            Paint paint = i == middle ? selectedPaint : textPaint;
            if (i != middle) {
                // 离中心越远越淡
                float distance = Math.min(1f, Math.abs(itemCenterY - centerY) / (itemHeight * (VISIBLE_ITEM_COUNT / 2f)));
                paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCenterY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(data.get(i)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                dragTo(event.getY());
                // fall through: 停在最近的一项
            case MotionEvent.ACTION_CANCEL:
                // The release snaps at once from the last drag position with no fling, so a fast
                // swipe stops where the finger left it, unlike the real library, which keeps
                // scrolling after a fling.
                scrollToPosition(Math.round(scrollOffset / itemHeight));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // 手指移过触摸阈值后开始拖动；手指上移（y 变小）滚向后面的项
    private void dragTo(float y) {
        if (!dragging && Math.abs(y - downY) > touchSlop) {
            dragging = true;
        }
        if (dragging && y != lastY) {
            scrollOffset -= y - lastY;
            scrollOffset = Math.max(0, Math.min(scrollOffset, (data.size() - 1) * itemHeight));
            lastY = y;
            invalidate();
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrolled(this, (int) scrollOffset);
            }
        }
    }

    // 停在 position 上，位置变化时回调 onWheelSelected
    private void scrollToPosition(int position) {
        position = clamp(position);
        scrollOffset = position * itemHeight;
        dragging = false;
        invalidate();
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
    }

    private int clamp(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
