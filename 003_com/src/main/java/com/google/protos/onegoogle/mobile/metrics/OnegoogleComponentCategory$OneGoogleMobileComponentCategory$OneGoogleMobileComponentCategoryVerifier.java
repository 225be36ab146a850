package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of OneGoogleMobileComponentCategory's values, so every number is taken as one.
 */
public final class OnegoogleComponentCategory$OneGoogleMobileComponentCategory$OneGoogleMobileComponentCategoryVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OnegoogleComponentCategory$OneGoogleMobileComponentCategory$OneGoogleMobileComponentCategoryVerifier();

    private OnegoogleComponentCategory$OneGoogleMobileComponentCategory$OneGoogleMobileComponentCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
