package com.google.android.libraries.gcoreclient.common.api;

/** Receives the result of a pending call. */
@Deprecated
public interface GcoreResultCallback<R extends GcoreResult> {
    void onResult(R result);
}
