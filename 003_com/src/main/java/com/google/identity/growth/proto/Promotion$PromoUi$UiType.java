/*
 * Maps the promotion UI kinds to their wire numbers and back. forNumber turns a stored number into
 * a constant and returns null outside 0 to 9. The verifier from internalGetVerifier uses that null
 * test to judge numbers. UNRECOGNIZED covers every number outside that range and has no number of
 * its own.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * The kinds of promotion UI.
 */
public enum Promotion$PromoUi$UiType implements Internal$EnumLite {
    UITYPE_NONE(0),
    UITYPE_DIALOG(1),
    UITYPE_TAP_TARGET(2),
    UITYPE_TOOLTIP(3),
    UITYPE_GM_DIALOG(4),
    UITYPE_GM_TAP_TARGET(5),
    UITYPE_GM_TOOLTIP(6),
    UITYPE_PERMISSION(7),
    UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG(8),
    UITYPE_GNP_CUSTOM_UI(9),
    UNRECOGNIZED(-1);

    /**
     * The wire number; for UNRECOGNIZED it holds -1, which getNumber never hands out.
     */
    public final int value;

    Promotion$PromoUi$UiType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Reading the number of UNRECOGNIZED throws instead of returning -1, so -1 never ends up
        // in a message as if it were a real UI type.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$PromoUi$UiType forNumber(int value) {
        switch (value) {
            case 0:
                return UITYPE_NONE;
            case 1:
                return UITYPE_DIALOG;
            case 2:
                return UITYPE_TAP_TARGET;
            case 3:
                return UITYPE_TOOLTIP;
            case 4:
                return UITYPE_GM_DIALOG;
            case 5:
                return UITYPE_GM_TAP_TARGET;
            case 6:
                return UITYPE_GM_TOOLTIP;
            case 7:
                return UITYPE_PERMISSION;
            case 8:
                return UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG;
            case 9:
                return UITYPE_GNP_CUSTOM_UI;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$PromoUi$UiType$UiTypeVerifier.INSTANCE;
    }
}
