package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

/** Turns a Play services result into its gcore form. */
public interface ResultWrapper<G extends GcoreResult, R extends Result> {
    G wrap(R result);
}
