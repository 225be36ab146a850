/*
 * Lets the protobuf runtime check a number against DasherDeviceFilter; only 0 and 1 pass because
 * forNumber returns null for the rest, UNRECOGNIZED's -1 included.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$TriggeringRule$DasherDeviceFilter$DasherDeviceFilterVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$TriggeringRule$DasherDeviceFilter$DasherDeviceFilterVerifier();

    private Promotion$TriggeringRule$DasherDeviceFilter$DasherDeviceFilterVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$TriggeringRule$DasherDeviceFilter.forNumber(number) != null;
    }
}
