/*
 * Holds an immutable pair of channel-group id and blocked flag. It gives that pair value
 * semantics, so two instances with the same id and flag are equal, hash the same and print the
 * same.
 */
package com.google.android.libraries.notifications.internal.systemtray;

public final class AutoValue_NotificationChannelHelper_ChimeNotificationChannelGroup extends NotificationChannelHelper$ChimeNotificationChannelGroup {
    private final boolean blocked;
    private final String id;

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NotificationChannelHelper$ChimeNotificationChannelGroup) {
            NotificationChannelHelper$ChimeNotificationChannelGroup other = (NotificationChannelHelper$ChimeNotificationChannelGroup) object;
            // Fields are compared with other getters, so any subclass of the abstract group can be
            // equal to this one; a null id throws NullPointerException here.
            if (this.id.equals(other.getId()) && this.blocked == other.isBlocked()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal id and
        // flag always produce equal hashes.
        return ((this.id.hashCode() ^ 1000003) * 1000003) ^ (!this.blocked ? 1237 : 1231);
    }

    public final String toString() {
        return "ChimeNotificationChannelGroup{id=" + this.id + ", blocked=" + this.blocked + "}";
    }

    public AutoValue_NotificationChannelHelper_ChimeNotificationChannelGroup(String id, boolean blocked) {
        this.id = id;
        this.blocked = blocked;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }
}
