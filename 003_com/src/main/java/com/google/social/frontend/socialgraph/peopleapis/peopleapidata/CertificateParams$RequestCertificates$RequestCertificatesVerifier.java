/*
 * Tells protobuf whether an int is a known RequestCertificates number by asking forNumber;
 * RequestCertificates.internalGetVerifier hands out the one shared INSTANCE.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

final class CertificateParams$RequestCertificates$RequestCertificatesVerifier implements Internal$EnumVerifier
{
    public static final Internal$EnumVerifier INSTANCE;
    
    private CertificateParams$RequestCertificates$RequestCertificatesVerifier() {}
    
    @Override
    public final boolean isInRange(final int n) {
        // Only 0 and 1 map to constants; forNumber(2) gives null, so 2 is out of range.
        return CertificateParams.RequestCertificates.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new CertificateParams$RequestCertificates$RequestCertificatesVerifier();
    }
}
