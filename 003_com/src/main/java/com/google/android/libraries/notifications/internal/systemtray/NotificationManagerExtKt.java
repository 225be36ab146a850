/*
 * Reads the active status bar notifications and returns an empty array on any RuntimeException.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

public final class NotificationManagerExtKt {
    public static final StatusBarNotification[] getSafeActiveNotifications(NotificationManager notificationManager) {
        try {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            // A null result throws NullPointerException here, which the catch below also handles,
            // so callers never get null.
            activeNotifications.getClass();
            return activeNotifications;
        } catch (RuntimeException e) {
            return new StatusBarNotification[0];
        }
    }
}
