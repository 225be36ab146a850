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
}
