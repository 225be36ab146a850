package com.google.apps.dots.android.newsstand.service;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

public final class DownloadProgressNotificationManager {
    public static Notification notification;

    /**
     * Leaves the foreground state and removes the notification.
     */
    public static void hideNotification(Service service) {
        // The int overload exists from API 24. Older releases
        // only take the boolean form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
    }
}
