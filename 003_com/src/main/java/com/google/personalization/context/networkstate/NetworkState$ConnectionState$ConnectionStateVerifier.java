package com.google.personalization.context.networkstate;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of ConnectionState's values, so every number is taken as one.
 */
public final class NetworkState$ConnectionState$ConnectionStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkState$ConnectionState$ConnectionStateVerifier();

    private NetworkState$ConnectionState$ConnectionStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
