/*
 * Lists the UI themes a promotion can use, converts between constants and numbers, and exposes a
 * verifier for the runtime.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$PromoUi$UiTheme implements Internal$EnumLite {
    UITHEME_DEFAULT(0),
    UITHEME_GOOGLE_MATERIAL(1),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$PromoUi$UiTheme(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to give, so this throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$PromoUi$UiTheme forNumber(int value) {
        // forNumber(0) gives UITHEME_DEFAULT, and any number other than 0 or 1, including -1,
        // gives null.
        switch (value) {
            case 0:
                return UITHEME_DEFAULT;
            case 1:
                return UITHEME_GOOGLE_MATERIAL;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$PromoUi$UiTheme$UiThemeVerifier.INSTANCE;
    }
}
