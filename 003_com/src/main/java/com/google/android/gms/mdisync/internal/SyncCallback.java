/*
 * Completes the pending task from the service's reply: with the response bytes on success, or with
 * an exception built from the status.
 */
package com.google.android.gms.mdisync.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SyncCallback extends IMdiSyncCallbacks$Stub {
    final TaskCompletionSource completionSource;

    public SyncCallback(final TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onSyncComplete(final Status status, final SyncResult syncResult) {
        // syncResult is only read when the status succeeds, so a failed call may pass a null
        // result.
        TaskUtil.trySetResultOrApiException$ar$ds(status, status.isSuccess() ? syncResult.responseBytes : null, completionSource);
    }

}
