/*
 * Converts a generic Result into the gcore token result. The incoming object is cast to
 * PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl, so any other Result type fails with
 * ClassCastException before wrapping.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.pseudonymous.internal.PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;

final class GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl$1 implements
        ResultWrapper {

    @Override
    public final GcoreResult wrap(Result result) {
        PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl
                wrapped = (PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl) result;
        // Each call creates a new wrapper around the same underlying result object.
        return new GcorePseudonymousIdImpl$GcorePseudonymousIdTokenResultImpl(wrapped);
    }
}
