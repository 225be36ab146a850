/*
 * Maps ClientEnvironment wire numbers to constants and back for protobuf lite. UNRECOGNIZED covers
 * numbers without a constant, and forNumber is the lookup the verifier relies on.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum OauthIntegrationsClientEnums$ClientEnvironment implements Internal$EnumLite {
    ENVIRONMENT_UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int value;

    OauthIntegrationsClientEnums$ClientEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so it throws here instead of returning its
        // placeholder -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static OauthIntegrationsClientEnums$ClientEnvironment forNumber(int value) {
        switch (value) {
            case 0:
                return ENVIRONMENT_UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return OauthIntegrationsClientEnums$ClientEnvironment$ClientEnvironmentVerifier.INSTANCE;
    }
}
