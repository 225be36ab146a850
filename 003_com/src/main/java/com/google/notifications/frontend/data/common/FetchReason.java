package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum FetchReason implements Internal$EnumLite {
    FETCH_REASON_UNSPECIFIED(0),
    GROWTHKIT_SYNC_FOR_TEST_REASON(1),
    // The reasons of GrowthKit's scheduled syncs (its periodic and one-off sync jobs).
    GROWTHKIT_PERIODIC_SYNC(2),
    GROWTHKIT_ONE_OFF_SYNC(3),
    // The reason of the sync an in-app push asks for.
    GROWTHKIT_IN_APP_PUSH_SYNC(4),
    UNRECOGNIZED(-1);

    public final int value;

    FetchReason(int value) {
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
    public static FetchReason forNumber(int value) {
        switch (value) {
            case 0:
                return FETCH_REASON_UNSPECIFIED;
            case 1:
                return GROWTHKIT_SYNC_FOR_TEST_REASON;
            case 2:
                return GROWTHKIT_PERIODIC_SYNC;
            case 3:
                return GROWTHKIT_ONE_OFF_SYNC;
            case 4:
                return GROWTHKIT_IN_APP_PUSH_SYNC;
            default:
                return null;
        }
    }
}
