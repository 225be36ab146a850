/*
 * Receives a call's result when BasePendingResult delivers it on its looper.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
