/*
 * Accepts only the numbers 1 and 2 by asking CustomUiTypes$CustomUiType.forNumber; 0, -1 and
 * anything else give false.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class CustomUiTypes$CustomUiType$CustomUiTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CustomUiTypes$CustomUiType$CustomUiTypeVerifier();

    private CustomUiTypes$CustomUiType$CustomUiTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CustomUiTypes$CustomUiType.forNumber(number) != null;
    }
}
