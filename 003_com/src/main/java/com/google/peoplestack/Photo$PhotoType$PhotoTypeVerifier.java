package com.google.peoplestack;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of PhotoType's values, so every number is taken as one.
 */
public final class Photo$PhotoType$PhotoTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Photo$PhotoType$PhotoTypeVerifier();

    private Photo$PhotoType$PhotoTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
