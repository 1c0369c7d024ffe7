/*
 * Stand-in for the CalendarView library (com.haibin.calendarview, not served): one day of the
 * month grid, with the scheme (mark text and colour) the app puts on it. Only the members the app
 * and the stand-in's CalendarView / MonthView use.
 */
package com.haibin.calendarview;

public class Calendar {

    private int year;
    /** 1 - 12 */
    private int month;
    private int day;
    /** 是否是当前显示月份的日期 */
    private boolean currentMonth;
    /** 是否是今天 */
    private boolean currentDay;
    /** 标记文本 */
    private String scheme;
    /** 标记颜色 */
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * The day as yyyyMMdd, e.g. 20240305. CalendarView looks scheme dates up by this key, so a
     * map built with {@code map.put(calendar.toString(), calendar)} matches the grid's days.
     */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
