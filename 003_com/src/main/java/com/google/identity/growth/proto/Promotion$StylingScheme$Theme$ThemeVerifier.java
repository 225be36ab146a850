/*
 * Tells the protobuf runtime which theme numbers are known: a number is in range when
 * Theme.forNumber maps it, which holds only for 0, 1 and 2.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$StylingScheme$Theme$ThemeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$StylingScheme$Theme$ThemeVerifier();

    private Promotion$StylingScheme$Theme$ThemeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$StylingScheme$Theme.forNumber(number) != null;
    }
}
