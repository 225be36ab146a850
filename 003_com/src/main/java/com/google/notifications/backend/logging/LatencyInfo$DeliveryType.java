/*
 * Maps delivery types to wire numbers 0 to 2 and back. Outside that set forNumber returns null and
 * getNumber throws for UNRECOGNIZED.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;

/** How a thread reached the device; the program names only the local ones. */
public enum LatencyInfo$DeliveryType implements Internal$EnumLite {
    DELIVERY_TYPE_UNSPECIFIED(0),
    LOCAL_NOTIFICATION_CREATED(1),
    LOCAL_NOTIFICATION_UPDATED(2),
    /**
     * Stands for any number other than 0, 1 or 2 and has no wire number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    LatencyInfo$DeliveryType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static LatencyInfo$DeliveryType forNumber(int value) {
        // For example, 1 gives LOCAL_NOTIFICATION_CREATED while 3 gives null; the method never
        // returns UNRECOGNIZED.
        switch (value) {
            case 0:
                return DELIVERY_TYPE_UNSPECIFIED;
            case 1:
                return LOCAL_NOTIFICATION_CREATED;
            case 2:
                return LOCAL_NOTIFICATION_UPDATED;
            default:
                return null;
        }
    }
}
