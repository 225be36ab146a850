/*
 * Mutable holder that the callbacks fill field by field before each notification update; unset
 * fields stay null.
 */
package com.google.apps.dots.android.modules.media.audio.service;

import android.app.PendingIntent;
import android.graphics.Bitmap;

final class NotificationValuesCache {
    public Bitmap favicon;
    public String notificationSubtitle;
    public String notificationTitle;
    public PendingIntent pendingIntent;

    public NotificationValuesCache() {
    }
}
