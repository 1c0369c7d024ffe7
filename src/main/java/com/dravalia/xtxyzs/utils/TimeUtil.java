/*
 * Static helpers that convert epoch-millisecond timestamps to dates, date parts and strings and
 * back, each in the device's default time zone.
 */
package com.dravalia.xtxyzs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static boolean isToday(long timeStamp) {
        long currentTimeMillis = System.currentTimeMillis();
        Date currentDate = new Date(currentTimeMillis);
        Date targetDate = new Date(timeStamp);

        // 设置日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        // 将日期转换为相同的字符串格式，并进行比较
        if (dateFormat.format(currentDate).equals(dateFormat.format(targetDate))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns {year, month 1–12, day of month}; CalendarUtil builds its day keys from it.
     */
    public static int[] getDate(long timeStamp) {
        //获取该时间的年月日
        int dates[] = new int[3];
        Instant instant = Instant.ofEpochMilli(timeStamp);
        ZonedDateTime zonedDateTime = instant.atZone(ZoneId.systemDefault());
        dates[0] = zonedDateTime.getYear();
        dates[1] = zonedDateTime.getMonthValue();
        dates[2] = zonedDateTime.getDayOfMonth();
        return dates;
    }

    public static long getTimeHMByInt(int year, int month, int day) {
        // month is 1-based, as in getDate, and the result is local midnight of that day. The
        // parser is lenient by default, so month 13 rolls into the next year instead of failing.
        String dateString = String.format("%d-%02d-%02d", year, month, day);
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 将字符串解析为日期
            Date date = sdf.parse(dateString);
            // 获取毫秒时间戳
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is returned only when parsing fails.
        return 0;
    }

    //根据时间戳获取时间
    public static String getTime(long timestamp) {
        // Uses 24-hour HH and the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }
}
