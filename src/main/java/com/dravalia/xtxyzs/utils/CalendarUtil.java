/*
 * Builds date strings from a calendar view's current date, and builds day markers from stored
 * blood pressure or sugar records. markCalendarHandler first groups records by local day and keeps
 * the latest record for each day. It then turns each kept record into a Calendar whose color comes
 * from getSchemeColor and whose scheme text is the record id. The result is a map keyed by each
 * Calendar's toString.
 */
package com.dravalia.xtxyzs.utils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//日历页工具
public class CalendarUtil {

    private static final String TAG = "CalendarUtil";

    /**
     * 此方法用于获取日历组件的当前日期
     *
     * @param dateFormat     返回的日期格式设置，1为长日期形态，2为短日期形态
     * @param calendarView 日历组件实现类
     * @return 日期
     */
    public static String getDate(int dateFormat, CalendarView calendarView) {
        String dayText;
        int day = calendarView.getCurDay();
        int month = calendarView.getCurMonth();
        int year = calendarView.getCurYear();
        // Only the day is zero-padded; the month is not. For example, month 3 and day 5 in format
        // 3 give 3月05日.
        if (day < 10) dayText = "0" + day + "日";
        else dayText = day + "日";

        if (dateFormat == 1) return year + "年" + month + "月" + dayText;//长日期
        else if (dateFormat == 2) return year + "年/" + month + "月";//短日期
        else if (dateFormat == 3) return month + "月" + dayText;
        else if (dateFormat == 4) return year + "年";
        else if (dateFormat == 5) return month + "月";
        else if (dateFormat == 6) return "" + dayText;
        // Any dateFormat outside 1 to 6 yields an empty string.
        return "";
    }

    /**
     * 此方法用于解析日历界面的增加标记
     *
     * @param records    血压或血糖记录列表
     * @param type       记录类型，"press"为血压，其余为血糖
     * @return 以日历字符串为键的标记，出错时为null
     */
    public static Map markCalendarHandler(List<?> records, String type) {
        try {
            // Both maps are created, but only the one that matches type is filled and read.
            Map<String, BloodPress> pressByDay = new HashMap<>();
            Map<String, BloodSugar> sugarByDay = new HashMap<>();
            // type must be non-null. records is cast without a check, so elements of the other
            // record type throw ClassCastException. That exception is caught below, and the method
            // returns null.
            if (type.equals("press")) {
                for (BloodPress bp : (List<BloodPress>) records) {
                    long t=bp.getDate();
                    int y_m_d[] = TimeUtil.getDate(t);
                    // Zero-padding makes every timestamp on the same local day produce the same
                    // key; day 5 of month 3 becomes yyyy-03-05.
                    String key = String.format("%d-%02d-%02d",
                            y_m_d[0],
                            y_m_d[1],
                            y_m_d[2]);
                    if (pressByDay.containsKey(key)) {
                        //若存在同一天，那么取时间最晚的一个
                        if (t > pressByDay.get(key).getDate()) {
                            pressByDay.put(key, bp);
                        }
                    } else {
                        pressByDay.put(key, bp);
                    }
                }

            } else {
                for (BloodSugar bs : (List<BloodSugar>) records) {
                    long t=bs.getDate();
                    int y_m_d[] = TimeUtil.getDate(t);
                    String key = String.format("%d-%02d-%02d",
                            y_m_d[0],
                            y_m_d[1],
                            y_m_d[2]);
                    if (sugarByDay.containsKey(key)) {
                        //若存在同一天，那么取时间最晚的一个
                        if (t > sugarByDay.get(key).getDate()) {
                            sugarByDay.put(key, bs);
                        }
                    } else {
                        sugarByDay.put(key, bs);
                    }
                }
            }

            //生成标记
            Map<String, Calendar> map = new HashMap<>();
            // The date is taken again from the kept record, so it always falls on the day of its
            // key.
            if (type.equals("press")) {
                for (Map.Entry<String, BloodPress> entry : pressByDay.entrySet()) {
                    BloodPress value = entry.getValue();
                    int y_m_d[] = TimeUtil.getDate(value.getDate());
                    Calendar calendar = new Calendar();
                    calendar.setYear(y_m_d[0]);
                    calendar.setMonth(y_m_d[1]);
                    calendar.setDay(y_m_d[2]);
                    calendar.setSchemeColor(getSchemeColor(value.getImage()));
                    // The scheme text is the record id written in decimal.
                    calendar.setScheme(value.getId() + "");
                    LogUtil.d(TAG, calendar.toString() + " ===== " + getSchemeColor(value.getImage()) + " ===== " + 0xff40db25);
                    // Each local day was already reduced to one record, so every Calendar here
                    // adds a new entry.
                    map.put(calendar.toString(), calendar);
                }

            } else {
                for (Map.Entry<String, BloodSugar> entry : sugarByDay.entrySet()) {
                    BloodSugar value = entry.getValue();
                    int y_m_d[] = TimeUtil.getDate(value.getDate());
                    Calendar calendar = new Calendar();
                    calendar.setYear(y_m_d[0]);
                    calendar.setMonth(y_m_d[1]);
                    calendar.setDay(y_m_d[2]);
                    calendar.setSchemeColor(getSchemeColor(value.getImage()));
                    calendar.setScheme(value.getId() + "");
                    LogUtil.d(TAG, calendar.toString() + " ===== " + getSchemeColor(value.getImage()) + " ===== " + 0xff40db25);
                    map.put(calendar.toString(), calendar);
                }
            }
            return map;
        } catch (Exception e) {
        	// Any exception, such as null records or a failed cast, is logged, and the method
        	// returns null instead of a partial map.
        	LogUtil.d(TAG, e.getMessage());
        }
        return null;
    }

    //获取对应的颜色
    public static int getSchemeColor(int image) {
        // Image codes 0, 1 and 2 each map to their own ARGB color. Any other code, negative ones
        // included, gets the last color.
        int color = 0;
        if (image == 0) color = 0xFFFFC107;
        else if (image == 1) color = 0xFF3C77FC;
        else if (image == 2) color = 0xFFFF3232;
        else color = 0xFFF8F8F8;
        return color;
    }


}
