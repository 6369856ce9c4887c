package com.example.citymanage.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting with explicit patterns, e.g. "yyyy-MM-dd HH:mm:ss" for the server and
 * "yyyy年MM月dd日 HH:mm" for display. Patterns use the device locale, so "E" gives the weekday name
 * in the user's language.
 */
public class TimeUtils {

    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat cannot be shared between threads, so each call makes its own.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses the text with the pattern; returns null when the text is empty or does not match.
     */
    public static Date string2Date(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            // parse reads only as much of the text as the pattern needs and is lenient.
            // "2021-05-08 14:05" with "yyyy-MM-dd" gives midnight of that day, and month 13 rolls
            // into the next year.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a timestamp in milliseconds, e.g. System.currentTimeMillis() with "HH:mm".
     */
    public static String timeStamp2String(long millis, String pattern) {
        // Formats in the device's time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
