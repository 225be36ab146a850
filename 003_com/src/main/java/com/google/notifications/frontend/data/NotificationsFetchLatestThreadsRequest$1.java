/*
 * Turns raw ints from the notificationDisplaySurface_ list into NotificationDisplaySurface$Enum
 * constants. Numbers with no matching constant read as UNKNOWN, never null.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.NotificationDisplaySurface$Enum;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class NotificationsFetchLatestThreadsRequest$1 implements Internal$IntListAdapter$IntConverter {
    public NotificationsFetchLatestThreadsRequest$1() {
    }

    @Override
    public final Object convert(int i) {
        NotificationDisplaySurface$Enum forNumber = NotificationDisplaySurface$Enum.forNumber(i);
        return forNumber == null ? NotificationDisplaySurface$Enum.UNKNOWN : forNumber;
    }
}
