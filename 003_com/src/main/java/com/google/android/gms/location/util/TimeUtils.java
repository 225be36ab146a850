package com.google.android.gms.location.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time formatting for location log lines. */
public class TimeUtils {
    /** Wall-clock milliseconds as local "MM-dd HH:mm:ss.SSS", the form logcat prints. */
    public static String formatLogTime(long wallTimeMs) {
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(wallTimeMs));
    }
}
