/*
 * Completes the count task from the service's reply: on a successful Status the boxed count
 * becomes the result, and otherwise the task fails with an ApiException and the count is dropped.
 */
package com.google.android.gms.notifications.capping.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InternalNotificationsCappingClient$getNotificationImpressionsCount$1$callback$1 extends INotificationsCappingGetNotificationsCountCallback$Stub {
    final TaskCompletionSource $completionSource;

    public InternalNotificationsCappingClient$getNotificationImpressionsCount$1$callback$1(TaskCompletionSource taskCompletionSource) {
        this.$completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.notifications.capping.internal.INotificationsCappingGetNotificationsCountCallback
    public final void onGetNotificationImpressionsCount(Status status, int count) {
        // A null status throws NullPointerException here, leaving the completion source unset.
        status.getClass();
        TaskUtil.setResultOrApiException(status, Integer.valueOf(count), this.$completionSource);
    }
}
