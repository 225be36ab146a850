/*
 * Turns each raw int held in the request's notificationDisplaySurface_ list into a
 * NotificationDisplaySurface$Enum value when the list is read as enums.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.NotificationDisplaySurface$Enum;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class NotificationsUpdateAndFetchThreadsRequest$1 implements Internal$IntListAdapter$IntConverter {
    public NotificationsUpdateAndFetchThreadsRequest$1() {
    }

    @Override
    public final Object convert(int number) {
        NotificationDisplaySurface$Enum forNumber = NotificationDisplaySurface$Enum.forNumber(number);
        // A number with no matching constant makes forNumber return null, so it comes back as
        // UNKNOWN and callers never get null.
        return forNumber == null ? NotificationDisplaySurface$Enum.UNKNOWN : forNumber;
    }
}
