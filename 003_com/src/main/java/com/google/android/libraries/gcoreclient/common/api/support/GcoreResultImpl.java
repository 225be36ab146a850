package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

/** Wraps a Play services result; releasing it releases the wrapped result if that holds data. */
public class GcoreResultImpl implements GcoreResult {
    private final Result result;

    public GcoreResultImpl(Result result) {
        this.result = result;
    }

    @Override
    public GcoreStatusImpl getStatus$ar$class_merging() {
        return new GcoreStatusImpl(result.getStatus());
    }

    public void release() {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
