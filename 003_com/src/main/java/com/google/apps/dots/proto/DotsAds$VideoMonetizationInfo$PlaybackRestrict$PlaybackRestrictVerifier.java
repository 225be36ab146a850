/*
 * Enum verifier that DotsAds$VideoMonetizationInfo passes with playbackRestrict_ in its message
 * info.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class DotsAds$VideoMonetizationInfo$PlaybackRestrict$PlaybackRestrictVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new DotsAds$VideoMonetizationInfo$PlaybackRestrict$PlaybackRestrictVerifier();

    @Override
    public final boolean isInRange(int i) {
        // Accepts only 0 and 1: for example, 1 gives true, while 2 or -1 gives false.
        return (i != 0 ? i != 1 ? false : true : true);
    }

    private DotsAds$VideoMonetizationInfo$PlaybackRestrict$PlaybackRestrictVerifier() {
    }

}
