/*
 * Base for result holders that report a call's outcome through a task completion source, with
 * failure handling shared here.
 */
package com.google.android.gms.usagereporting;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class UsageReporting$TaskResultHolder implements BaseImplementation$ResultHolder {
    public final TaskCompletionSource completionSource;

    public UsageReporting$TaskResultHolder(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        // A failed status reaches the task's listeners as an ApiException that carries that
        // status.
        this.completionSource.setException(new ApiException(status));
    }
}
