/*
 * Maps theme wire numbers 0 to 2 to constants and back. forNumber returns null for any other
 * number, and message getters such as StylingScheme.getTheme report those numbers as UNRECOGNIZED.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$StylingScheme$Theme implements Internal$EnumLite {
    UNSPECIFIED(0),
    LIGHT(1),
    DARK(2),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$StylingScheme$Theme(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for it throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$StylingScheme$Theme forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return LIGHT;
            case 2:
                return DARK;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$StylingScheme$Theme$ThemeVerifier.INSTANCE;
    }
}
