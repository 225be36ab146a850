/*
 * Tells protobuf lite whether an int is a known ClientState number by delegating to the enum's
 * forNumber, through one shared instance.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumVerifier;

public final class OauthIntegrationsClientEnums$ClientState$ClientStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OauthIntegrationsClientEnums$ClientState$ClientStateVerifier();

    private OauthIntegrationsClientEnums$ClientState$ClientStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return OauthIntegrationsClientEnums$ClientState.forNumber(number) != null;
    }
}
