/*
 * Checks numbers against the Iframe HeightSource enum for the protobuf lite runtime, through one
 * shared instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRendering$Iframe$HeightSource$HeightSourceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE;

    static {
        INSTANCE = new DotsPostRendering$Iframe$HeightSource$HeightSourceVerifier();
    }

    private DotsPostRendering$Iframe$HeightSource$HeightSourceVerifier() {
    }

    /**
     * True only if forNumber finds a HeightSource constant for the number; otherwise false.
     */
    public boolean isInRange(int number) {
        if (DotsPostRendering$Iframe$HeightSource.forNumber(number) != null) {
            return true;
        }
        return false;
    }
}
