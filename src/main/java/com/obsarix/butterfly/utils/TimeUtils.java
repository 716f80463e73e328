/*
 * Formats a count of seconds as zero-padded minutes and seconds; the minutes are not capped, so
 * 6000 seconds gives "100:00".
 */
package com.obsarix.butterfly.utils;

import java.util.Locale;

public class TimeUtils {

    /** 754 seconds give "12:34". */
    public static String convertSecondsToMinutesSeconds(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
