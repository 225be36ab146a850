/*
 * Tells protobuf lite whether an int is a known ClientAttribute number by asking the enum's
 * forNumber. A single shared instance serves every caller.
 */
package com.google.protos.google.identity.oauthintegrations.v1;

import com.google.protobuf.Internal$EnumVerifier;

public final class OauthIntegrationsClientEnums$ClientAttribute$ClientAttributeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new OauthIntegrationsClientEnums$ClientAttribute$ClientAttributeVerifier();

    private OauthIntegrationsClientEnums$ClientAttribute$ClientAttributeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Only 0 resolves, so 0 is in range, while 1 and -1 both give null and are rejected.
        return OauthIntegrationsClientEnums$ClientAttribute.forNumber(number) != null;
    }
}
