/*
 * Holds the TaskCompletionSource of one token request and completes it when the service calls
 * back. A successful status sets the token as the task's result; any other status fails the task
 * with an ApiException.
 */
package com.google.android.gms.pseudonymous;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks$Stub;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes getToken's task with the service's answer. */
final class PseudonymousIdClient$1 extends IPseudonymousIdCallbacks$Stub {
    final TaskCompletionSource taskCompletionSource;

    PseudonymousIdClient$1(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onGetToken(Status status, PseudonymousIdToken token) {
        TaskUtil.setResultOrApiException(status, token, taskCompletionSource);
    }
}
