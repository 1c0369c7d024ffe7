/*
 * Stand-in for the CalendarView library (com.haibin.calendarview, not served): the base of a
 * month page. It lays the month's days out in 7 columns of mItemWidth x mItemHeight, draws every
 * cell through the subclass's hooks (onLoopStart, onDrawSelected, onDrawScheme, onDrawText) with
 * the shared paints, and turns a tap on a day of the shown month into a selection on its
 * CalendarView. Written from what the app's calendar.SimpleMonthView uses.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MonthView extends View {

    /** 当前月份日期的画笔 */
    protected Paint mCurMonthTextPaint = new Paint();
    /** 标记的画笔 */
    protected Paint mSchemePaint = new Paint();

    /** 每一格的宽高 */
    protected int mItemWidth;
    protected int mItemHeight;
    /** 日期文字在格子里的基线 */
    protected float mTextBaseLine;

    /** 日历的左右内边距 */
    int mPadding;
    /** 一周从哪天开始：1 周日，2 周一，7 周六（同 java.util.Calendar） */
    int mWeekStart;

    private CalendarView mHost;
    private int mYear;
    private int mMonth;
    private int mLineCount;
    private final List<Calendar> mItems = new ArrayList<>();

    private float mX;
    private float mY;
    private final int mTouchSlop;

    public MonthView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mCurMonthTextPaint.setAntiAlias(true);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called by CalendarView once the month view is created. */
    void attach(CalendarView host) {
        mHost = host;
    }

    /** Shows the given month (1 - 12) and rebuilds its cells. */
    void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        buildItems();
        requestLayout();
        invalidate();
    }

    /** Copies the host's scheme colours onto the cells and redraws. */
    void updateScheme() {
        applyScheme();
        invalidate();
    }

    /**
     * One cell per day from the first column of the month's first week to the last column of its
     * last week; days of the months around it have isCurrentMonth() false.
     */
    private void buildItems() {
        mItems.clear();
        LocalDate first = LocalDate.of(mYear, mMonth, 1);
        // java.time: Monday = 1 .. Sunday = 7; java.util.Calendar style: Sunday = 1 .. Saturday = 7
        int firstDayOfWeek = first.getDayOfWeek().getValue() % 7 + 1;
        int offset = (firstDayOfWeek - mWeekStart + 7) % 7;
        int days = first.lengthOfMonth();
        mLineCount = (offset + days + 6) / 7;
        LocalDate today = LocalDate.now();
        LocalDate d = first.minusDays(offset);
        for (int i = 0; i < mLineCount * 7; i++) {
            Calendar c = new Calendar();
            c.setYear(d.getYear());
            c.setMonth(d.getMonthValue());
            c.setDay(d.getDayOfMonth());
            c.setCurrentMonth(d.getMonthValue() == mMonth);
            c.setCurrentDay(d.equals(today));
            mItems.add(c);
            d = d.plusDays(1);
        }
        applyScheme();
    }

    private void applyScheme() {
        Map<String, Calendar> schemes = mHost.getSchemeDates();
        for (Calendar c : mItems) {
            Calendar s = schemes.get(c.toString());
            c.setSchemeColor(s == null ? 0 : s.getSchemeColor());
        }
    }

    private boolean hasScheme(Calendar c) {
        return mHost.getSchemeDates().containsKey(c.toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mLineCount * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeItemSize();
    }

    private void computeItemSize() {
        mItemWidth = (getWidth() - 2 * mPadding) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        computeItemSize();
        onPreviewHook();
        Calendar selected = mHost.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = mPadding + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = hasScheme(calendar);
            if (hasScheme) {
                // A selected marked day draws its scheme too when onDrawSelected returns true.
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (isDrawSelected || !isSelected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mX) <= mTouchSlop && Math.abs(event.getY() - mY) <= mTouchSlop) {
                    mX = event.getX();
                    mY = event.getY();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A click on a day of the shown month selects it; other cells are blank and ignored. */
    @Override
    public boolean performClick() {
        super.performClick();
        Calendar calendar = getIndex();
        if (calendar != null && calendar.isCurrentMonth()) {
            mHost.onDayClick(calendar);
        }
        return true;
    }

    /** The cell under the last touch point, or null outside the grid. */
    private Calendar getIndex() {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((mX - mPadding) / mItemWidth);
        int row = (int) (mY / mItemHeight);
        if (mX < mPadding || col > 6 || mY < 0 || row >= mLineCount) {
            return null;
        }
        return mItems.get(row * 7 + col);
    }

    /** 每次绘制前，格子大小已知后调用 */
    protected void onPreviewHook() {
    }

    /** 每一格绘制前调用，x、y 为格子左上角 */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * 绘制选中的日期
     *
     * @return true 时，有标记的选中日期还会绘制标记（onDrawScheme）
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** 绘制标记的日期 */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** 绘制日期文字 */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
