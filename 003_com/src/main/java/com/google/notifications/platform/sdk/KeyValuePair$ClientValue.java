/*
 * Client-filled values as a protobuf enum: unknown at 0, the account name at 1, and UNRECOGNIZED
 * for other wire numbers. getNumber and forNumber convert both ways.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.Internal$EnumLite;

/**
 * A value the client fills in itself.
 */
public enum KeyValuePair$ClientValue implements Internal$EnumLite {
    CLIENT_VALUE_UNKNOWN(0),
    CLIENT_VALUE_ACCOUNT_NAME(1),
    /**
     * Stands for wire numbers no constant covers, such as 2; its -1 is never given out.
     */
    UNRECOGNIZED(-1);

    public final int value;

    KeyValuePair$ClientValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no real number, so it throws instead of returning -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static KeyValuePair$ClientValue forNumber(int value) {
        switch (value) {
            case 0:
                return CLIENT_VALUE_UNKNOWN;
            case 1:
                return CLIENT_VALUE_ACCOUNT_NAME;
            default:
                return null;
        }
    }
}
