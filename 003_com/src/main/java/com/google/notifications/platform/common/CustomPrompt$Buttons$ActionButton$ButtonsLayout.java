/*
 * Names the ways an action button's buttons can be laid out, each tied to its protobuf wire
 * number, plus UNRECOGNIZED for numbers outside them. forNumber turns a number into a constant,
 * and internalGetVerifier hands the runtime a verifier built on that same lookup.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum CustomPrompt$Buttons$ActionButton$ButtonsLayout implements Internal$EnumLite {
    BUTTONS_LAYOUT_UNSPECIFIED(0),
    SIDE_BY_SIDE(1),
    STACKED(2),
    UNRECOGNIZED(-1);

    public final int value;

    CustomPrompt$Buttons$ActionButton$ButtonsLayout(int value) {
        this.value = value;
    }

    /**
     * UNRECOGNIZED stands for a number with no constant, so its -1 is never handed out; asking for
     * it throws instead.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CustomPrompt$Buttons$ActionButton$ButtonsLayout forNumber(int value) {
        // UNRECOGNIZED is never returned here: forNumber(-1) and forNumber(3) both give null.
        switch (value) {
            case 0:
                return BUTTONS_LAYOUT_UNSPECIFIED;
            case 1:
                return SIDE_BY_SIDE;
            case 2:
                return STACKED;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return CustomPrompt$Buttons$ActionButton$ButtonsLayout$ButtonsLayoutVerifier.INSTANCE;
    }
}
