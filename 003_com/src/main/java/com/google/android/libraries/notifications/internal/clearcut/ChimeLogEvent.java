/*
 * Describes one loggable event whose details, such as channel, logging account, one or more
 * threads, a timestamp and versioned identifiers, are attached through the with methods, which
 * return nothing and so cannot be chained; dispatch() is the one member that takes no input.
 */
package com.google.android.libraries.notifications.internal.clearcut;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;

import java.util.List;

public interface ChimeLogEvent {
    void dispatch();

    void withChannel$ar$ds(String channel);

    void withChimeThread$ar$ds(ChimeSystemTrayThread chimeThread);

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    void withChimeThreads$ar$ds(List chimeThreads);

    void withLoggingAccount$ar$ds(GnpAccount loggingAccount);

    void withNotificationThread$ar$ds(FrontendNotificationThread notificationThread);

    void withNotificationThreads$ar$ds(List notificationThreads);

    void withTimestamp$ar$ds(long timestamp);

    void withVersionedIdentifiers$ar$ds(List versionedIdentifiers);
}
