/*
 * Binder status callback that settles the task handed to it with the status returned by the
 * language profile service.
 */
package com.google.android.gms.languageprofile;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LanguageProfileClient$6 extends IStatusCallback$Stub {
    final TaskCompletionSource taskCompletionSource;

    public LanguageProfileClient$6(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A success status completes the task with a result, and a failure status fails it with an
        // API exception.
        TaskUtil.setResultOrApiException(status, this.taskCompletionSource);
    }
}
