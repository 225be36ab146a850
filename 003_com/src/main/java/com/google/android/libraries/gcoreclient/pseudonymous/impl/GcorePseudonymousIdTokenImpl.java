/*
 * Holds a platform PseudonymousIdToken and exposes its value field as a String through getValue.
 * The token passed to the constructor must be non-null for getValue to succeed.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import com.google.android.gms.pseudonymous.PseudonymousIdToken;

@Deprecated
public final class GcorePseudonymousIdTokenImpl {

    private final PseudonymousIdToken token;

    public GcorePseudonymousIdTokenImpl(PseudonymousIdToken token) {
        this.token = token;
    }

    public final String getValue() {
        PseudonymousIdToken pseudonymousIdToken = this.token;

        return pseudonymousIdToken.value;
    }
}
