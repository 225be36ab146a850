/*
 * Each method branches on Status.isSuccess(). The set variants complete the source outright, while
 * the try variant leaves a source that is already completed as it is.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task from a Status: the result on success, else an ApiException with the status. */
public final class TaskUtil {
    private TaskUtil() {}

    public static void setResultOrApiException(Status status, TaskCompletionSource source) {
        // Completes with a null result on success, for tasks that carry no value.
        setResultOrApiException(status, null, source);
    }

    public static void setResultOrApiException(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }

    /**
     * For a source that another path may already have completed; the try calls then return without
     * throwing.
     */
    public static void trySetResultOrApiException$ar$ds(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.trySetResult(result);
        } else {
            source.trySetException(new ApiException(status));
        }
    }
}
