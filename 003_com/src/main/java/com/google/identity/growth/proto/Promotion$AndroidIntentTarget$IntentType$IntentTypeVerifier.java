package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of IntentType's values, so every number is taken as one.
 */
public final class Promotion$AndroidIntentTarget$IntentType$IntentTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$AndroidIntentTarget$IntentType$IntentTypeVerifier();

    private Promotion$AndroidIntentTarget$IntentType$IntentTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
