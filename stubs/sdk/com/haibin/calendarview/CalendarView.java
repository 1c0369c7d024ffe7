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
import android.util.TypedValue;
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
            "current_month_text_color", "day_text_size", "scheme_theme_color", "selected_theme_color",
            "week_bar_height", "week_text_color", "week_text_size", "week_background"
    };

    private final MonthView mMonthView;
    private final WeekBar mWeekBar;

    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;

        // Attr ids are looked up by name and handed over sorted, as obtainStyledAttributes needs.
        TreeMap<Integer, String> byId = new TreeMap<>();
        for (String name : ATTRS) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) byId.put(id, name);
        }
        int[] ids = new int[byId.size()];
        Map<String, Integer> index = new HashMap<>();
        int i = 0;
        for (Map.Entry<Integer, String> e : byId.entrySet()) {
            ids[i] = e.getKey();
            index.put(e.getValue(), i++);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        String monthViewClass = index.containsKey("month_view") ? a.getString(index.get("month_view")) : null;
        int itemHeight = dimen(a, index, "calendar_height", (int) (56 * density));
        int padding = dimen(a, index, "calendar_padding", 0);
        int weekStart = index.containsKey("week_start_with") ? a.getInt(index.get("week_start_with"), 1) : 1;
        int textColor = color(a, index, "current_month_text_color", 0xFF111111);
        int textSize = dimen(a, index, "day_text_size", (int) sp(context, 14));
        int schemeColor = color(a, index, "scheme_theme_color", 0xFF3C77FC);
        int selectedColor = color(a, index, "selected_theme_color", 0x50CFCFCF);
        int weekBarHeight = dimen(a, index, "week_bar_height", (int) (40 * density));
        int weekTextColor = color(a, index, "week_text_color", 0xFF333333);
        int weekTextSize = dimen(a, index, "week_text_size", (int) sp(context, 12));
        int weekBackground = color(a, index, "week_background", 0);
        a.recycle();

        if (monthViewClass == null || monthViewClass.isEmpty()) {
            throw new IllegalArgumentException("CalendarView needs app:month_view, the MonthView class to draw with");
        }
        try {
            mMonthView = (MonthView) context.getClassLoader().loadClass(monthViewClass)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create month view " + monthViewClass, e);
        }
        mMonthView.attach(this);
        mMonthView.mItemHeight = itemHeight;
        mMonthView.mPadding = padding;
        mMonthView.mWeekStart = weekStart;
        mMonthView.mSchemeThemeColor = schemeColor;
        mMonthView.mCurMonthTextPaint.setColor(textColor);
        mMonthView.mCurMonthTextPaint.setTextSize(textSize);
        mMonthView.mSelectedPaint.setColor(selectedColor);

        mWeekBar = new WeekBar(context, weekStart, padding, weekTextColor, weekTextSize);
        if (weekBackground != 0) mWeekBar.setBackgroundColor(weekBackground);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 默认显示今天所在的月份并选中今天
        LocalDate today = LocalDate.now();
        mSelectedCalendar = new Calendar();
        mSelectedCalendar.setYear(today.getYear());
        mSelectedCalendar.setMonth(today.getMonthValue());
        mSelectedCalendar.setDay(today.getDayOfMonth());
        mSelectedCalendar.setCurrentMonth(true);
        mSelectedCalendar.setCurrentDay(true);
        showMonth(today.getYear(), today.getMonthValue());
    }

    private static int dimen(TypedArray a, Map<String, Integer> index, String name, int def) {
        return index.containsKey(name) ? a.getDimensionPixelSize(index.get(name), def) : def;
    }

    private static int color(TypedArray a, Map<String, Integer> index, String name, int def) {
        return index.containsKey(name) ? a.getColor(index.get(name), def) : def;
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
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
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates.clear();
        if (mSchemeDates != null) {
            this.mSchemeDates.putAll(mSchemeDates);
        }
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
