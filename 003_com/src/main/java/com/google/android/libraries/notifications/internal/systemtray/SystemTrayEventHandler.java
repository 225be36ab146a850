/*
 * Receives each NotificationEvent that concerns the system tray, one call per event.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import com.google.android.libraries.notifications.internal.events.NotificationEvent;

public interface SystemTrayEventHandler {
    void handle(NotificationEvent notificationEvent);
}
