package com.google.frameworks.client.logging.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of LoggingType's values, so every number is taken as one.
 */
public final class ClientLogEvent$LoggingType$LoggingTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ClientLogEvent$LoggingType$LoggingTypeVerifier();

    private ClientLogEvent$LoggingType$LoggingTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
