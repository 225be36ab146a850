/*
 * Declares two coroutine-style refresh operations: one adds refresh extras to a notification
 * builder for a single tray thread, the other refreshes a list of threads for a target within a
 * timeout. Each returns Object and takes a Continuation, following Kotlin's suspend-function
 * convention.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import androidx.core.app.NotificationCompat$Builder;

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChimeNotificationRefreshHandler {
    Object addNotificationRefreshExtras(NotificationTarget notificationTarget, ChimeSystemTrayThread chimeSystemTrayThread, NotificationCompat$Builder builder, Continuation continuation);

    Object refreshNotifications(NotificationTarget notificationTarget, List<ChimeSystemTrayThread> list, Timeout timeout, Continuation continuation);
}
