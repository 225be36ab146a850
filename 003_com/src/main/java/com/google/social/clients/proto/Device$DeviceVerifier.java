package com.google.social.clients.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Device's values, so every number is taken as one.
 */
public final class Device$DeviceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Device$DeviceVerifier();

    private Device$DeviceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
