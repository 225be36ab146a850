package com.google.social.clients.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Application's values, so every number is taken as one.
 */
public final class Application$ApplicationVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Application$ApplicationVerifier();

    private Application$ApplicationVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
