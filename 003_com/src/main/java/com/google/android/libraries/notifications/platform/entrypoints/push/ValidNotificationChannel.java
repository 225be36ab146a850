/*
 * Lists the three channel values a notification can be assigned: invalid, system tray or in-app.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import kotlin.enums.EnumEntriesKt;

public enum ValidNotificationChannel {
    INVALID,
    SYSTEM_TRAY,
    IN_APP;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
