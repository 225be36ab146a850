/*
 * Lets the protobuf runtime ask whether a number maps to an EditionType constant, through one
 * shared instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsEditionType$EditionType$EditionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new DotsEditionType$EditionType$EditionTypeVerifier();

    private DotsEditionType$EditionType$EditionTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int i) {
        // True exactly when forNumber finds a constant; an unknown number gives null, hence false.
        return DotsEditionType$EditionType.forNumber(i) != null;
    }
}
