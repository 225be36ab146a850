package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of OneGoogleMobileEventCategory's values, so every number is taken as one.
 */
public final class OnegoogleEventCategory$OneGoogleMobileEventCategory$OneGoogleMobileEventCategoryVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OnegoogleEventCategory$OneGoogleMobileEventCategory$OneGoogleMobileEventCategoryVerifier();

    private OnegoogleEventCategory$OneGoogleMobileEventCategory$OneGoogleMobileEventCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
