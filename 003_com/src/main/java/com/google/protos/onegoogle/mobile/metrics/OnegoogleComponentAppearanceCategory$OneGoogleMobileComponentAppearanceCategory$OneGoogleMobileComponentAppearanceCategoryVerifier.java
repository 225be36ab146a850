/*
 * Supplies the enum verifier for OneGoogleMobileComponentAppearanceCategory as one shared object
 * whose range check accepts any int, negative ones included.
 */
package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of OneGoogleMobileComponentAppearanceCategory's values, so every number is taken as one.
 */
public final class OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategoryVerifier implements Internal$EnumVerifier {
    /**
     * The verifier keeps no state, so this one shared object serves every check.
     */
    public static final Internal$EnumVerifier INSTANCE = new OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategoryVerifier();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Ignores the number: 0, 8 and 999 all pass.
        return true;
    }
}
