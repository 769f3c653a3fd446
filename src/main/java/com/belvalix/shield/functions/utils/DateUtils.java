/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings, and
 * turn second counts into clock-style or minute strings. Every format and parse builds a new
 * SimpleDateFormat in the default locale and time zone, and parse failures come back as -1 instead
 * of an exception. Several millisecond inputs are treated as seconds when they have exactly ten
 * digits. dateDValue builds relative Chinese labels from the current time.
 */
package com.belvalix.shield.functions.utils;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String BASE_TIME_FORMAT = "MM/dd HH:mm";
    /**
     * 毫秒到秒
     */
    public static final int SEC_MSES_MULTIPLE = 1000;
    /***
     * 毫秒到分
     */
    public static final int MIN_MSES_MULTIPLE = 60 * 1000;
    /***
     * 毫秒到时
     */
    public static final int HOUR_MSES_MULTIPLE = 60 * 60 * 1000;
    /***
     * 毫秒到天
     */
    public static final int DAY_MSES_MULTIPLE = 24 * 3600 * 1000;
    /***
     * 秒到天
     */
    public static final int DAY_MSES = 24 * 3600;

    /**
     * 该类不支持继承和直接实例化
     *
     * @throws IllegalArgumentException 如果你实例化将抛出该异常
     */
    public DateUtils() {
        throw new IllegalArgumentException("you can't instantiate this class");
    }

    /**
     * 将毫秒转换为String类型的时间
     *
     * @param millis 要转换的毫秒数
     * @return yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public static String millisToString(final long millis) {
        // Each call builds its own formatter, so concurrent calls never share a SimpleDateFormat
        // instance, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault());
        return format.format(new Date(millis));
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss的时间转换为毫秒数
     *
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 毫秒数
     */
    public static long stringToMillis(final String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault());
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals that the text did not match the format.
        return -1;
    }

    /**
     * 将毫秒转换为String类型的时间
     * eg millisToString(1378218197911, "yyyy-MM-dd HH:mm:ss")
     *
     * @param millis 要转换的毫秒数
     * @return 指定格式yyyy-MM-dd HH:mm:ss格式的时间
     */
    public static String millisToString(long millis, final String dateFormat) {
        // A ten-digit value is taken as seconds: 1378218197 becomes 1378218197000 ms, while a
        // thirteen-digit value such as 1378218197911 is used as is.
        if (String.valueOf(millis).length() == 10) {
            // 毫秒补全
            millis = millis * 1000;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return format.format(new Date(millis));
    }


    /**
     * 判读一个字符串是否为数字
     */
    public static boolean isNumeric(String str) {
        // The pattern also matches the empty string, and any sign, space or decimal point makes it
        // fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 将毫秒转换为String类型的时间（月份-天数 小时：分钟）
     *
     * @param milStr 毫秒数字符串
     * @return 指定格式 月份-日数 小时:分钟格式的时间
     */
    public static String millisToBaseString(String milStr) {

        // Null, empty and non-numeric input is returned unchanged instead of being formatted.
        if (milStr != null && milStr.length() != 0) {
            if (isNumeric(milStr)) {
                long millis = Long.parseLong(milStr.trim());
                if (String.valueOf(millis).length() == 10) {
                    // 毫秒补全
                    millis = millis * 1000;
                }
                SimpleDateFormat format = new SimpleDateFormat(BASE_TIME_FORMAT, Locale.getDefault());
                milStr = format.format(new Date(millis));
            }


        }

        return milStr;
    }


    /**
     * 将指定格式的String类型的时间转换为毫秒
     *
     * @param time       要转换的时间
     * @param dateFormat 这个时间的格式
     */
    public static long stringToMillis(final String time, final String dateFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss的时间转换为时间
     *
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     * @return Date
     */
    public static Date stringToDate(final String time) {
        // A failed parse yields -1, so this returns the Date one millisecond before the epoch
        // rather than null.
        long millis = stringToMillis(time, DEFAULT_DATE_FORMAT);
        return new Date(millis);
    }

    /**
     * 将指定格式的String类型的时间转换为 Date 类型的日期
     *
     * @param time       要转换的时间
     * @param dateFormat 时间格式
     * @return Date
     */
    public static Date stringToDate(final String time, final String dateFormat) {
        long millis = stringToMillis(time, dateFormat);
        return new Date(millis);
    }

    /**
     * 将 Date类型的日期转换为String类型的时间
     *
     * @param date Date
     * @return yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public static String dateToString(final Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 将 Date类型的日期转换为String类型的时间
     *
     * @param date       Date
     * @param dateFormat 要转换的日期格式
     * @return 指定格式的时间
     */
    public static String dateToString(final Date date, final String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 确定"date1"和日期"date2"表示相同的一天。
     *
     * @param date1 第一日期的毫秒数
     * @param date2 第二日期的毫秒数
     * @return 如果相同则返回true
     */
    public static boolean isSameDay(final long date1, final long date2) {
        // Both instants are compared as yyyy-MM-dd text in the default time zone, after ten-digit
        // second values are scaled, so they match when they fall on the same calendar date there.
        String date1Str = millisToString(date1, "yyyy-MM-dd");
        String date2Str = millisToString(date2, "yyyy-MM-dd");
        return date1Str.equals(date2Str);
    }

    public static String dateDValue(long dt) {
        long l = System.currentTimeMillis();
        // di is how long ago dt was; a dt in the future gives a negative di, which lands in the
        // first branch.
        long di = l - dt;
        int minute = 1000 * 60;
        if (di < minute) {
            return "刚刚";
        } else if (di < minute * 60) {
            // Minutes are floored: a di of 150,000 ms gives 2.
            return String.format(Locale.getDefault(), "%d分钟前", di / minute);
        }
        // todayStart is the start of the current UTC+8 day. At 10:00 UTC it is 16:00 UTC on the
        // previous day, which is midnight in UTC+8.
        long offset = 8 * 3600 * 1000;
        long todayStart = ((l + offset) / DAY_MSES_MULTIPLE) * DAY_MSES_MULTIPLE - offset;
        // Anything from today's start on is labeled today with its HH:mm:ss time, anything within
        // the 24 hours before that is labeled yesterday, and older times get the full date and
        // time.
        if (dt >= todayStart) {
            //今天
            return String.format(Locale.getDefault(), "今天 %tT", dt);
        } else if (dt + DAY_MSES_MULTIPLE >= todayStart) {
            // 昨天
            return String.format(Locale.getDefault(), "昨天 %tT", dt);
        } else {
            return DateUtils.millisToString(dt);
        }
    }

    /**
     * 将 秒 转换为时分秒显示
     *
     * @param secMils 秒
     * @return 指定格式的时间
     */
    public static String sec2Hms(final int secMils) {
        // Hours are shown only when nonzero: 3725 gives 01:02:05 and 125 gives 02:05.
        int totalSeconds = secMils;
        int hour = totalSeconds / 3600; // 以3600秒为一小时，取整
        int minute = (totalSeconds % 3600) / 60; // 计算出剩余的分钟数
        int second = totalSeconds % 60; // 计算出剩余的秒数

        if (hour > 0) {
            return (hour < 10 ? ("0" + hour) : hour) + ":" +
                    (minute < 10 ? ("0" + minute) : minute) + ":" +
                    (second < 10 ? ("0" + second) : second);
        } else {
            return (minute < 10 ? ("0" + minute) : minute) + ":" +
                    (second < 10 ? ("0" + second) : second);
        }
    }


    /**
     * 将 秒 转换为时分秒显示
     *
     * @param secMils 秒
     * @return 指定格式的时间
     */
    public static String sec2HHmmss(final int secMils) {
        int totalSeconds = secMils;
        int hour = totalSeconds / 3600; // 以3600秒为一小时，取整
        int minute = (totalSeconds % 3600) / 60; // 计算出剩余的分钟数
        int second = totalSeconds % 60; // 计算出剩余的秒数
        // Always three fields; hours past 99 print all their digits, so 360000 gives 100:00:00.
        return (hour < 10 ? ("0" + hour) : hour) + ":" +
                (minute < 10 ? ("0" + minute) : minute) + ":" +
                (second < 10 ? ("0" + second) : second);
    }

    /**
     * 将 秒 转换为分秒显示
     *
     * @param secMils 秒
     * @return 指定格式的时间
     */
    public static String sec2mmss(final int secMils) {
        int totalSeconds = secMils;
        // Whole hours are dropped, not folded into minutes: 3725 gives 02:05.
        int minute = (totalSeconds % 3600) / 60; // 计算出剩余的分钟数
        int second = totalSeconds % 60; // 计算出剩余的秒数
        return (minute < 10 ? ("0" + minute) : minute) + ":" +
                (second < 10 ? ("0" + second) : second);
    }

    @SuppressLint("SimpleDateFormat")
    public static int getCurrentDayAtYear() {
        int year;
        try {
            // DAY_OF_YEAR counts from 1 on January 1 in the default time zone; the catch turns any
            // failure into -1.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            year = calendar.get(Calendar.DAY_OF_YEAR); //当年的第几天
        } catch (Exception e) {
            year = -1;
        }
        return year;
    }


    /**
     * 将秒转化输出为分钟
     */
    public static String secondsToMaxMinuteString(int duration, boolean hasSpace) {
        int Min = 60;
        String minRate;
        // Under a minute stays in seconds, so 45 gives 45 s, and exactly 60 gives 1 min.
        if (duration < Min) {
            minRate = duration + " s";
        } else if (duration == Min) {
            minRate = "1 min";
        } else {
            // Whole minutes plus the leftover seconds as a fraction: 90 gives 1 + 0.5, shown as
            // 1.5 min, and the one-decimal pattern shows 61 seconds as 1.0 min.
            Float minBase = ((duration % Min) / (Min * 1.0f));
            Float minRateFloat = duration / Min + minBase;
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            minRate = decimalFormat.format(minRateFloat) + " min";
        }
        if (!hasSpace) {
            // Removes every space, so 1.5 min becomes 1.5min.
            minRate = minRate.replaceAll(" ", "");
        }
        return minRate;
    }

    public static String secondsToMaxMinValString(int duration) {
        String minRate;
        // Seconds under 60 are returned as the bare number, whole minutes drop the decimal, so 120
        // gives 2, and 150 gives 2.5.
        if (duration < 60) {
            minRate = String.valueOf(duration);
        } else {
            int min = duration / 60;
            int sec = duration % 60;
            if (sec == 0) {
                minRate = min + "";
            } else {
                Float dec = sec * 1.0f;
                Float minBase = (dec / (60f));
                Float minRateFloat = min + minBase;
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                minRate = decimalFormat.format(minRateFloat);
            }
        }
        return minRate;
    }

    /**
     * Splits a duration into days, zero-padded hours, minutes and seconds: 90061 seconds gives 1,
     * 01, 01, 01. With isMill set, milliseconds are first truncated to whole seconds.
     */
    public static String[] toDayTimesLessArray(boolean isMill, long second) {
        if (isMill) {
            second /= 1000;
        }
        long remainder = second % DAY_MSES;
        long day = second / DAY_MSES; //天
        long hour = remainder / 3600;
        remainder = remainder % 3600;
        long minute = remainder / 60;
        remainder = remainder % 60;
        return new String[]{String.valueOf(day), replenishTwoLen(hour), replenishTwoLen(minute), replenishTwoLen(remainder)};

    }

    /**
     * Same split as toDayTimesLessArray, joined with the given day label: 90061 with label d gives
     * 1 d 01:01:01.
     */
    public static String toDayTimesLess(boolean isMill, long second, String day) {
        if (isMill) {
            second /= 1000;
        }
        long remainder = second % DAY_MSES;
        long days = second / DAY_MSES; //天
        long hours = remainder / 3600;
        remainder = remainder % 3600;
        long minute = remainder / 60;
        remainder = remainder % 60;
        return days + " " + day + " " + replenishTwoLen(hours) + ":" + replenishTwoLen(minute) + ":" + replenishTwoLen(remainder);
    }

    public static String replenishTwoLen(long time) {
        String timeStr = String.valueOf(time);
        int length = timeStr.length();
        // Only one-character strings are padded, so 5 becomes 05 while 100 and -5 are left as they
        // are.
        if (length == 1) {
            timeStr = "0" + timeStr;
        }
        return timeStr;
    }


}
