/*
 * Protobuf enum of intent kinds: UNKNOWN, ACTIVITY, SERVICE and BROADCAST are numbered 0 to 3, and
 * UNRECOGNIZED covers numbers outside that set. getNumber and forNumber convert between constants
 * and numbers.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.Internal$EnumLite;

/**
 * How an intent of a promotion is started.
 */
public enum AndroidIntentTarget$IntentType implements Internal$EnumLite {
    UNKNOWN(0),
    ACTIVITY(1),
    SERVICE(2),
    BROADCAST(3),
    UNRECOGNIZED(-1);

    public final int value;

    AndroidIntentTarget$IntentType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no wire number, so asking it for one throws instead of yielding -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static AndroidIntentTarget$IntentType forNumber(int value) {
        // For example, 3 gives BROADCAST, while 4 or -1 give null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return ACTIVITY;
            case 2:
                return SERVICE;
            case 3:
                return BROADCAST;
            default:
                return null;
        }
    }
}
