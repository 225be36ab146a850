/*
 * Wraps a pseudonymous token result so gcore callers see it as a GcoreResult. TOKEN_RESULT_WRAPPER
 * is the single shared converter from the platform result type. The constructor is
 * package-private, so code outside this package obtains instances through that wrapper.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import com.google.android.gms.pseudonymous.internal.PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreStatusImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;

public final class GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl implements
        GcoreResult {

    public static final ResultWrapper<GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl,
            PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl> TOKEN_RESULT_WRAPPER =
            new GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl$1();
    public final PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl result$ar$class_merging;

    GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl
            (PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl result) {
        this.result$ar$class_merging = result;
    }

    @Override
    public final GcoreStatusImpl getStatus$ar$class_merging() {
        // Builds a new GcoreStatusImpl from the wrapped result's status field on every call. If
        // the wrapped result is null, this throws NullPointerException here rather than in the
        // constructor.
        return new GcoreStatusImpl(this.result$ar$class_merging.status);
    }
}
