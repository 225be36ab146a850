package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;

/** The kind of an image a notification failed to load; the first commit names no kind. */
public enum NotificationFailure$ImageType implements Internal$EnumLite {
    IMAGE_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    NotificationFailure$ImageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
