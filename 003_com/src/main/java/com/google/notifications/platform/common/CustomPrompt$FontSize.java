/*
 * Names a prompt headline's font sizes, each tied to its protobuf wire number, plus UNRECOGNIZED
 * for numbers outside them. forNumber maps numbers to constants and internalGetVerifier hands out
 * a verifier built on it.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum CustomPrompt$FontSize implements Internal$EnumLite {
    FONT_SIZE_UNSPECIFIED(0),
    LARGE(1),
    SMALL(2),
    UNRECOGNIZED(-1);

    public final int value;

    CustomPrompt$FontSize(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is a marker only, so it throws rather than being returned as a number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CustomPrompt$FontSize forNumber(int value) {
        // forNumber(1) gives LARGE; any number but 0, 1 or 2 gives null.
        switch (value) {
            case 0:
                return FONT_SIZE_UNSPECIFIED;
            case 1:
                return LARGE;
            case 2:
                return SMALL;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return CustomPrompt$FontSize$FontSizeVerifier.INSTANCE;
    }
}
