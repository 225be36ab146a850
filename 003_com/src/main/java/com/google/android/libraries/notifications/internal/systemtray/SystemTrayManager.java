/*
 * Declares the system tray operations for an account: clearing the tray, removing given
 * notifications with removal details, removing all of them, and showing a thread. showNotification
 * uses the Kotlin suspend convention with a Continuation and an Object result.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.events.RemovalInfo;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SystemTrayManager {
    void clearSystemTray(GnpAccount gnpAccount);

    /**
     * Unlike removeNotifications, this variant also takes a TraceInfo; both return a List.
     */
    List forceRemoveNotifications(GnpAccount gnpAccount, List list, TraceInfo traceInfo, RemovalInfo removalInfo);

    void removeAllNotifications$ar$ds(GnpAccount gnpAccount, RemovalInfo removalInfo);

    List removeNotifications(GnpAccount gnpAccount, List list, RemovalInfo removalInfo);

    Object showNotification(ChimeSystemTrayThread chimeSystemTrayThread, ThreadProcessingContext threadProcessingContext, Continuation continuation);
}
