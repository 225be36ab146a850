/*
 * Protobuf enum of connectivity states, with UNRECOGNIZED standing for numbers outside 0 to 2.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum Triggering$TriggeringConditions$ConnectivityState implements Internal$EnumLite {
    CONNECTIVITY_STATE_UNSPECIFIED(0),
    /**
     * Declared before ONLINE although its number is 2, so ordinal and number differ:
     * OFFLINE.ordinal() is 1 while forNumber(2) returns OFFLINE. Use getNumber, not ordinal, for
     * the wire value.
     */
    OFFLINE(2),
    ONLINE(1),
    UNRECOGNIZED(-1);

    public final int value;

    Triggering$TriggeringConditions$ConnectivityState(int value) {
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
    public static Triggering$TriggeringConditions$ConnectivityState forNumber(int value) {
        switch (value) {
            case 0:
                return CONNECTIVITY_STATE_UNSPECIFIED;
            case 1:
                return ONLINE;
            case 2:
                return OFFLINE;
            default:
                return null;
        }
    }
}
