package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * The connectivity a promotion's network condition asks for. The numbers are those of the
 * notifications' copy of this enum (Triggering$TriggeringConditions$ConnectivityState), which the
 * growth kit's converter maps constant for constant.
 */
public enum ConnectivityState implements Internal$EnumLite {
    CONNECTIVITY_UNKNOWN(0),
    OFFLINE(2),
    ONLINE(1),
    UNRECOGNIZED(-1);

    public final int value;

    ConnectivityState(int value) {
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
    public static ConnectivityState forNumber(int value) {
        switch (value) {
            case 0:
                return CONNECTIVITY_UNKNOWN;
            case 1:
                return ONLINE;
            case 2:
                return OFFLINE;
            default:
                return null;
        }
    }
}
