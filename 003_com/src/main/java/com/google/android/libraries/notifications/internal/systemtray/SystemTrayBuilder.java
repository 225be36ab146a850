/*
 * Declares how the system tray obtains notification builders. One call builds the notification for
 * a single thread, and the other builds a group summary that covers several threads for one
 * account.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.proto.LocalThreadState;
import com.google.android.libraries.notifications.proxy.NotificationBuilderAndComponents;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface SystemTrayBuilder {
    NotificationBuilderAndComponents getNotificationBuilderAndComponents(String clientLabel, GnpAccount gnpAccount, ChimeSystemTrayThread chimeSystemTrayThread, ListenableFuture listenableFuture, boolean makeSound, Timeout timeout, LocalThreadState localThreadState);

    /**
     * The list holds every thread that the summary covers; the sound flag and the thread state are
     * passed on to the implementation.
     */
    NotificationBuilderAndComponents getSummaryNotificationBuilder(String clientLabel, GnpAccount gnpAccount, List<ChimeSystemTrayThread> list, boolean makeSound, LocalThreadState localThreadState);
}
