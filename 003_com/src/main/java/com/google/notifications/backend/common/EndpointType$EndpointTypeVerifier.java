package com.google.notifications.backend.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of EndpointType's values, so every number is taken as one.
 */
public final class EndpointType$EndpointTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new EndpointType$EndpointTypeVerifier();

    private EndpointType$EndpointTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
