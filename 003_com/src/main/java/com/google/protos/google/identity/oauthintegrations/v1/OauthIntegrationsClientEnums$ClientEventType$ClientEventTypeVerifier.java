/*
 * Tells protobuf lite whether an int is a known ClientEventType number by delegating to the enum's
 * forNumber, through one shared instance.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumVerifier;

public final class OauthIntegrationsClientEnums$ClientEventType$ClientEventTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OauthIntegrationsClientEnums$ClientEventType$ClientEventTypeVerifier();

    private OauthIntegrationsClientEnums$ClientEventType$ClientEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 5 is in range, while 6 and -1 give null and are rejected.
        return OauthIntegrationsClientEnums$ClientEventType.forNumber(number) != null;
    }
}
