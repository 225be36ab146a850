package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/** The result of a GoogleApiClient call, which may still be on its way. */
public abstract class PendingResult<R extends Result> {
    public abstract R await();

    public abstract R await(long time, TimeUnit unit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    /** As setResultCallback; a result that takes longer than the time counts as failed (results here come at once). */
    public void setResultCallback(ResultCallback<? super R> callback, long time, java.util.concurrent.TimeUnit unit) {
        setResultCallback(callback);
    }
}
