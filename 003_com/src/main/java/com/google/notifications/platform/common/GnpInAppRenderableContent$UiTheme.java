/*
 * Names the UI themes for in-app content, each tied to its protobuf wire number, plus UNRECOGNIZED
 * for other numbers. forNumber maps numbers to constants and internalGetVerifier hands the runtime
 * a verifier that accepts any number.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum GnpInAppRenderableContent$UiTheme implements Internal$EnumLite {
    UI_THEME_UNSPECIFIED(0),
    UI_THEME_GOOGLE_MATERIAL(1),
    UNRECOGNIZED(-1);

    public final int value;

    GnpInAppRenderableContent$UiTheme(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            // UNRECOGNIZED's -1 is only a marker, so it throws instead.
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static GnpInAppRenderableContent$UiTheme forNumber(int value) {
        // Only 0 and 1 map to a constant; 2 or -1 give null.
        switch (value) {
            case 0:
                return UI_THEME_UNSPECIFIED;
            case 1:
                return UI_THEME_GOOGLE_MATERIAL;
            default:
                return null;
        }
    }

    /**
     * The verifier accepts every number, including ones forNumber maps to null.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return GnpInAppRenderableContent$UiTheme$UiThemeVerifier.INSTANCE;
    }
}
