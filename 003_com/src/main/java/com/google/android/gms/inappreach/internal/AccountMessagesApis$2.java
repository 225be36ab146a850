/*
 * Finishes one call's task from the Status the service answers with.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Ends a call's task with the status the service answers. */
final class AccountMessagesApis$2 extends IStatusCallback$Stub {
    private final TaskCompletionSource source;

    AccountMessagesApis$2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onResult(Status status) {
        // A successful status gives the task the result true; a failed status fails it with an
        // ApiException.
        TaskUtil.setResultOrApiException(status, true, source);
    }
}
