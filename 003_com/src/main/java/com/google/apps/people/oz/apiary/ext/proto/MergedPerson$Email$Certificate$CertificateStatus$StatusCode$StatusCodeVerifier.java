/*
 * Tells the protobuf runtime whether an int is a defined StatusCode number. The check is a
 * forNumber lookup, and one shared instance serves every caller because the verifier holds no
 * state.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$Email$Certificate$CertificateStatus$StatusCode$StatusCodeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$Email$Certificate$CertificateStatus$StatusCode$StatusCodeVerifier();

    private MergedPerson$Email$Certificate$CertificateStatus$StatusCode$StatusCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null lookup result gives false, so a stored number that StatusCode does not define
        // counts as out of range.
        return MergedPerson.Email.Certificate.CertificateStatus.StatusCode.forNumber(number) != null;
    }
}
