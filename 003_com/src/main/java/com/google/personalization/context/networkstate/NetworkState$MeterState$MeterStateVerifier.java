package com.google.personalization.context.networkstate;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of MeterState's values, so every number is taken as one.
 */
public final class NetworkState$MeterState$MeterStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkState$MeterState$MeterStateVerifier();

    private NetworkState$MeterState$MeterStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
