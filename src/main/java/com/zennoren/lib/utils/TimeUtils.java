package com.zennoren.lib.utils;

import android.content.Context;

import com.zennoren.lib.sharepreference.GlobalSPConstant;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类: server time kept as an offset from the local clock, and date texts for lists and chats.
 */
public class TimeUtils {

    /** Server time minus client time in ms, once known; null until a login or the saved pair sets it. */
    private static Long sServerOffset = null;

    /** serverTime and clientTime in ms, taken at the same moment. */
    public static void setServerTime(long serverTime, long clientTime) {
        sServerOffset = serverTime - clientTime;
    }

    /** Current server time in ms. Before a login this session, the pair saved by the last login is used. */
    public static long getCurrentServerTime(Context context) {
        if (sServerOffset == null) {
            long serverTime = GlobalSharePreference.getLong(context, GlobalSPConstant.SERVER_TIME, 0);
            long clientTime = GlobalSharePreference.getLong(context, GlobalSPConstant.CLIENT_TIME_WHEN_SAVE_TIME, 0);
            if (serverTime == 0) {
                return System.currentTimeMillis();
            }
            sServerOffset = serverTime - clientTime;
        }
        return System.currentTimeMillis() + sServerOffset;
    }

    public static String formatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * For lists: today "HH:mm", yesterday "昨天", this year "M月d日", earlier "yyyy年M月d日".
     */
    public static String formatDateString(Context context, long timeMillis) {
        long now = getCurrentServerTime(context);
        int days = daysBetween(timeMillis, now);
        if (days == 0) {
            return formatDate(timeMillis, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        } else if (sameYear(timeMillis, now)) {
            return formatDate(timeMillis, "M月d日");
        }
        return formatDate(timeMillis, "yyyy年M月d日");
    }

    /**
     * For chat messages, always with the time of day: "HH:mm", "昨天 HH:mm", "M月d日 HH:mm",
     * "yyyy年M月d日 HH:mm".
     */
    public static String formatChatDateString(Context context, long timeMillis) {
        long now = getCurrentServerTime(context);
        int days = daysBetween(timeMillis, now);
        if (days == 0) {
            return formatDate(timeMillis, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + formatDate(timeMillis, "HH:mm");
        } else if (sameYear(timeMillis, now)) {
            return formatDate(timeMillis, "M月d日 HH:mm");
        }
        return formatDate(timeMillis, "yyyy年M月d日 HH:mm");
    }

    /** Calendar days from the day of time to the day of now (local time zone). */
    private static int daysBetween(long time, long now) {
        return (int) Math.round((startOfDay(now) - startOfDay(time)) / (24 * 3600 * 1000.0));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static boolean sameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }
}
