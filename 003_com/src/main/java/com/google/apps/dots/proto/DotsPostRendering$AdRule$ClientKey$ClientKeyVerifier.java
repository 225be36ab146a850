/*
 * Checks numbers against the AdRule ClientKey enum for the protobuf lite runtime, through one
 * shared instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRendering$AdRule$ClientKey$ClientKeyVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE;

    static {
        INSTANCE = new DotsPostRendering$AdRule$ClientKey$ClientKeyVerifier();
    }

    private DotsPostRendering$AdRule$ClientKey$ClientKeyVerifier() {
    }

    /**
     * True only when forNumber finds a constant for the number; any unassigned number gives false.
     */
    public boolean isInRange(int number) {
        if (DotsPostRendering$AdRule$ClientKey.forNumber(number) != null) {
            return true;
        }
        return false;
    }
}
