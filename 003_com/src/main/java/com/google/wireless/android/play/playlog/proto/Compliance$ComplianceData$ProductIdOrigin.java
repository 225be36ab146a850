package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Where the product id of a log event's compliance data was set: by the logger's default, by a
 * logger override, by an override provider, or on the event itself.
 */
public enum Compliance$ComplianceData$ProductIdOrigin implements Internal$EnumLite {
    UNSPECIFIED(0),
    LOGGER_DEFAULT(1),
    LOGGER_OVERRIDE(2),
    LOGGER_OVERRIDE_PROVIDER(3),
    EVENT_OVERRIDE(5),
    EVENT_DEFERRING(6);

    private final int value;

    Compliance$ComplianceData$ProductIdOrigin(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static Compliance$ComplianceData$ProductIdOrigin forNumber(int value) {
        for (Compliance$ComplianceData$ProductIdOrigin origin : values()) {
            if (origin.value == value) {
                return origin;
            }
        }
        return null;
    }

    /** The name of the origin whose number is edu - 1 (the program's form), or "null" when there is none. */
    public static String toString$ar$edu$3f0d2c63_0(int edu) {
        return String.valueOf(forNumber(edu - 1));
    }
}
