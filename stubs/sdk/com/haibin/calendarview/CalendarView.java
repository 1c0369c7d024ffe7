/*
 * Stand-in for the CalendarView library (com.haibin.calendarview, not served): a month calendar
 * made of a week-title row and one month page. The page is the MonthView subclass named by the
 * layout's app:month_view (built through its (Context) constructor); the row height comes from
 * app:calendar_height. It keeps the scheme dates, shows the previous / next month, and reports
 * taps on a day (OnCalendarSelectListener) and month changes (OnMonthChangeListener). Only the
 * members the app calls; it has no swipe paging and no date range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CalendarView extends LinearLayout {

    /** The attrs this stand-in reads from the app's declare-styleable CalendarView. */
    private static final String[] ATTRS = {
            "month_view", "calendar_height", "calendar_padding", "week_start_with",
            "current_month_text_color", "day_text_size", "week_bar_height", "week_text_color",
            "week_text_size"
    };

    private final MonthView mMonthView;

    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Attr ids are looked up by name and handed over sorted, as obtainStyledAttributes needs.
        TreeMap<Integer, String> byId = new TreeMap<>();
        for (String name : ATTRS) {
            byId.put(context.getResources().getIdentifier(name, "attr", context.getPackageName()), name);
        }
        int[] ids = new int[byId.size()];
        Map<String, Integer> index = new HashMap<>();
        int i = 0;
        for (Map.Entry<Integer, String> e : byId.entrySet()) {
            ids[i] = e.getKey();
            index.put(e.getValue(), i++);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        String monthViewClass = a.getString(index.get("month_view"));
        int itemHeight = a.getDimensionPixelSize(index.get("calendar_height"), 0);
        int padding = a.getDimensionPixelSize(index.get("calendar_padding"), 0);
        int weekStart = a.getInt(index.get("week_start_with"), 1);
        int textColor = a.getColor(index.get("current_month_text_color"), 0);
        int textSize = a.getDimensionPixelSize(index.get("day_text_size"), 0);
        int weekBarHeight = a.getDimensionPixelSize(index.get("week_bar_height"), 0);
        int weekTextColor = a.getColor(index.get("week_text_color"), 0);
        int weekTextSize = a.getDimensionPixelSize(index.get("week_text_size"), 0);
        a.recycle();

        try {
            mMonthView = (MonthView) context.getClassLoader().loadClass(monthViewClass)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create month view " + monthViewClass, e);
        }
        mMonthView.attach(this);
        mMonthView.mItemHeight = itemHeight;
        mMonthView.mPadding = padding;
        mMonthView.mWeekStart = weekStart;
        mMonthView.mCurMonthTextPaint.setColor(textColor);
        mMonthView.mCurMonthTextPaint.setTextSize(textSize);

        addView(new WeekBar(context, weekStart, padding, weekTextColor, weekTextSize),
                new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 默认显示今天所在的月份并选中今天
        LocalDate today = LocalDate.now();
        mSelectedCalendar = new Calendar();
        mSelectedCalendar.setYear(today.getYear());
        mSelectedCalendar.setMonth(today.getMonthValue());
        mSelectedCalendar.setDay(today.getDayOfMonth());
        showMonth(today.getYear(), today.getMonthValue());
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        mMonthView.setMonth(year, month);
    }

    /** 今天的年 */
    public int getCurYear() {
        return LocalDate.now().getYear();
    }

    /** 今天的月，1 - 12 */
    public int getCurMonth() {
        return LocalDate.now().getMonthValue();
    }

    /** 今天的日 */
    public int getCurDay() {
        return LocalDate.now().getDayOfMonth();
    }

    /**
     * 设置标记日期，键为 Calendar.toString()（yyyyMMdd）。取代之前的标记。
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.mSchemeDates.clear();
        this.mSchemeDates.putAll(schemeDates);
        mMonthView.updateScheme();
    }

    Map<String, Calendar> getSchemeDates() {
        return mSchemeDates;
    }

    Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    /** 显示下一个月 */
    public void scrollToNext() {
        LocalDate next = LocalDate.of(mShowYear, mShowMonth, 1).plusMonths(1);
        changeMonth(next.getYear(), next.getMonthValue());
    }

    /** 显示上一个月 */
    public void scrollToPre() {
        LocalDate pre = LocalDate.of(mShowYear, mShowMonth, 1).minusMonths(1);
        changeMonth(pre.getYear(), pre.getMonthValue());
    }

    /**
     * Only the month listener hears of a month change here, and the selected day stays where it
     * was. The library's default select mode also selects a day of the new month when the page
     * turns, and reports it through onCalendarSelect with isClick false.
     */
    private void changeMonth(int year, int month) {
        showMonth(year, month);
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** A tap on a day of the shown month (from MonthView). */
    void onDayClick(Calendar calendar) {
        mSelectedCalendar = calendar;
        mMonthView.invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.mCalendarSelectListener = listener;
    }

    /** 月份切换 */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** 日期选择 */
    public interface OnCalendarSelectListener {
        /** 超出日期范围；这个替身没有日期范围，不会调用 */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick 为 true 表示用户点击 */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** 星期标题栏 */
    private static final class WeekBar extends View {
        private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mWeekStart;
        private final int mPadding;

        WeekBar(Context context, int weekStart, int padding, int textColor, int textSize) {
            super(context);
            mWeekStart = weekStart;
            mPadding = padding;
            mPaint.setColor(textColor);
            mPaint.setTextSize(textSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int itemWidth = (getWidth() - 2 * mPadding) / 7;
            Paint.FontMetrics m = mPaint.getFontMetrics();
            float baseLine = getHeight() / 2f - (m.ascent + m.descent) / 2;
            for (int i = 0; i < 7; i++) {
                String text = WEEK[(mWeekStart - 1 + i) % 7];
                canvas.drawText(text, mPadding + i * itemWidth + itemWidth / 2f, baseLine, mPaint);
            }
        }
    }
}
