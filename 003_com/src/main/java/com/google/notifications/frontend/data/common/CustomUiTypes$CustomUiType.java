/*
 * Maps the two custom UI types to their proto numbers 1 and 2 and back. getNumber goes from a
 * constant to its number and forNumber goes from a number to a constant. Parsers check numbers
 * through the verifier this type hands out.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/** A custom UI type the client can render, as the capabilities provider reports it. */
public enum CustomUiTypes$CustomUiType implements Internal$EnumLite {
    CUSTOM_UI_TYPE_GROWTH_CATALOG_DIALOG(1),
    CUSTOM_UI_TYPE_ANDROID_DESKTOP_GROWTH_NUDGE(2),
    UNRECOGNIZED(-1);

    public final int value;

    CustomUiTypes$CustomUiType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a number this build doesn't know, so its stored -1 is never
        // returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CustomUiTypes$CustomUiType forNumber(int value) {
        // There is no constant for 0, so forNumber(0) gives null, as do 3 and -1.
        switch (value) {
            case 1:
                return CUSTOM_UI_TYPE_GROWTH_CATALOG_DIALOG;
            case 2:
                return CUSTOM_UI_TYPE_ANDROID_DESKTOP_GROWTH_NUDGE;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return CustomUiTypes$CustomUiType$CustomUiTypeVerifier.INSTANCE;
    }
}
