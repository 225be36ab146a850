/*
 * Lets the protobuf runtime ask whether a wire number names a known UI type: a number is in range
 * exactly when the enum's forNumber finds a constant for it.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$PromoUi$UiType$UiTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$PromoUi$UiType$UiTypeVerifier();

    private Promotion$PromoUi$UiType$UiTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$PromoUi$UiType.forNumber(number) != null;
    }
}
