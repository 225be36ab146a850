/*
 * Completes the addNotificationImpression task when the service reports back: a successful Status
 * sets a null result, and any other status fails the task with an ApiException built from it.
 */
package com.google.android.gms.notifications.capping.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InternalNotificationsCappingClient$addNotificationImpression$1$callback$1 extends IStatusCallback$Stub {
    final TaskCompletionSource $completionSource;

    public InternalNotificationsCappingClient$addNotificationImpression$1$callback$1(TaskCompletionSource taskCompletionSource) {
        this.$completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback$Stub
    public final void onResult(Status status) {
        // A null status throws NullPointerException here, so the completion source is never set.
        status.getClass();
        TaskUtil.setResultOrApiException(status, null, this.$completionSource);
    }
}
