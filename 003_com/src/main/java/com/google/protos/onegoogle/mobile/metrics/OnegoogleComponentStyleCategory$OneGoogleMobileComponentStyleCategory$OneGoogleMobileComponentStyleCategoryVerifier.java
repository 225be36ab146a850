/*
 * Supplies the enum verifier for OneGoogleMobileComponentStyleCategory as one shared object whose
 * range check accepts any int, negative ones included.
 */
package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of OneGoogleMobileComponentStyleCategory's values, so every number is taken as one.
 */
public final class OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory$OneGoogleMobileComponentStyleCategoryVerifier implements Internal$EnumVerifier {
    /**
     * The verifier keeps no state, so this one shared object serves every check.
     */
    public static final Internal$EnumVerifier INSTANCE = new OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory$OneGoogleMobileComponentStyleCategoryVerifier();

    /**
     * Private, so INSTANCE stays the only object here.
     */
    private OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory$OneGoogleMobileComponentStyleCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Ignores the number: 0, 5 and -1 all pass.
        return true;
    }
}
