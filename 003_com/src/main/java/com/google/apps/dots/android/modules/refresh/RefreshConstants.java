package com.google.apps.dots.android.modules.refresh;

import java.util.concurrent.TimeUnit;

public final class RefreshConstants {
    /**
     * 4 hours = 14,400,000 ms.
     */
    public static final long INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(4);
    /**
     * 3 seconds = 3,000 ms.
     */
    public static final long NEW_SESSION_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(3);
    /**
     * 2 minutes = 120,000 ms.
     */
    public static final long MIN_RECONNECT_DURATION_MS = TimeUnit.MINUTES.toMillis(2);
    /**
     * 1 hour = 3,600,000 ms.
     */
    public static final long MAX_TIME_TO_SEND_NOTIFICATION_ON_RECONNECT_MS = TimeUnit.HOURS.toMillis(1);
    /**
     * 1 hour = 3,600,000 ms.
     */
    public static final long PUSH_MESSAGE_AUTO_DISMISS_TIME_MS = TimeUnit.HOURS.toMillis(1);
    /**
     * How long an edition's content counts as fresh before a refresh is suggested. No file gives
     * its value: 1 hour = 3,600,000 ms is a plain choice.
     */
    public static final long EDITION_SUGGESTED_REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(1);
}
