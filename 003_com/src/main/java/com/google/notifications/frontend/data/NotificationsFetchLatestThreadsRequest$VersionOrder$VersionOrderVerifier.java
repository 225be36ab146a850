package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of VersionOrder's values, so every number is taken as one.
 */
public final class NotificationsFetchLatestThreadsRequest$VersionOrder$VersionOrderVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NotificationsFetchLatestThreadsRequest$VersionOrder$VersionOrderVerifier();

    private NotificationsFetchLatestThreadsRequest$VersionOrder$VersionOrderVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
