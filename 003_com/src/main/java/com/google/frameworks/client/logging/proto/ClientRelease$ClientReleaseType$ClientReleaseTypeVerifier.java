package com.google.frameworks.client.logging.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of ClientReleaseType's values, so every number is taken as one.
 */
public final class ClientRelease$ClientReleaseType$ClientReleaseTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ClientRelease$ClientReleaseType$ClientReleaseTypeVerifier();

    private ClientRelease$ClientReleaseType$ClientReleaseTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
