/*
 * A stateless route for the notification history destination. Any NotificationHistory equals any
 * other and every one hashes to the same constant. It writes only the int 1 to a Parcel since it
 * has no fields, and uses key NOTIFICATION_HISTORY.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NotificationHistoryCreator;

public final class NotificationHistory implements Route {
    public static final NotificationHistory INSTANCE = new NotificationHistory(0);
    public static final Parcelable.Creator<NotificationHistory> CREATOR = new NotificationHistoryCreator();

    private NotificationHistory() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (this == obj || (obj instanceof NotificationHistory)) && ((NotificationHistory) obj) != null;
    }

    @Override
    public final int hashCode() {
        return -865164692;
    }

    public final String toString() {
        return "NotificationHistory";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(1);
    }

    @Override
    public final boolean isTopLevel() {
        // Fixed to true here, whereas Home and Listen ask RouteDefaults.
        return true;
    }

    @Override
    public final String getKey() {
        return "NOTIFICATION_HISTORY";
    }

    public NotificationHistory(int i) {
    }
}
