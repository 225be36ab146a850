/*
 * Tells protobuf lite whether an int is a known ClientEnvironment number by delegating to the
 * enum's forNumber. The private constructor keeps INSTANCE the only verifier.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumVerifier;

public final class OauthIntegrationsClientEnums$ClientEnvironment$ClientEnvironmentVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OauthIntegrationsClientEnums$ClientEnvironment$ClientEnvironmentVerifier();

    private OauthIntegrationsClientEnums$ClientEnvironment$ClientEnvironmentVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return OauthIntegrationsClientEnums$ClientEnvironment.forNumber(number) != null;
    }
}
