/*
 * Maps notification target apps to their wire numbers: value holds each number, getNumber returns
 * it except for UNRECOGNIZED, and forNumber switches from a number back to a constant.
 */
package com.google.social.graph.wire.proto.peopleapi.minimal;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum InAppNotificationTarget$App implements Internal$EnumLite {
    UNKNOWN(0),
    YOUTUBE(11),
    PHOTOS(16),
    KABOO(19),
    MAPS(24),
    POMEROY(28),
    NEWS_360(34),
    /**
     * Has no wire number; getNumber throws for it and forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    InAppNotificationTarget$App(int value) {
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
    public static InAppNotificationTarget$App forNumber(int value) {
        // Only the seven listed numbers map to constants; for example, 12 falls to the default and
        // gives null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 11:
                return YOUTUBE;
            case 16:
                return PHOTOS;
            case 19:
                return KABOO;
            case 24:
                return MAPS;
            case 28:
                return POMEROY;
            case 34:
                return NEWS_360;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return InAppNotificationTarget$App$AppVerifier.INSTANCE;
    }
}
