/*
 * Lets the protobuf runtime test whether an int names a known UiTheme; isInRange defers to
 * Promotion$PromoUi$UiTheme.forNumber.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$PromoUi$UiTheme$UiThemeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$PromoUi$UiTheme$UiThemeVerifier();

    private Promotion$PromoUi$UiTheme$UiThemeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, isInRange(1) is true and isInRange(2) is false.
        return Promotion$PromoUi$UiTheme.forNumber(number) != null;
    }
}
