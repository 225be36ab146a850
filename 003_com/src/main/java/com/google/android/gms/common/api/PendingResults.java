/*
 * Builds a pending result that is already complete with a given status, bound to the supplied
 * client, so callers can return a finished result without doing any asynchronous work.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;

public final class PendingResults {
    public static PendingResult<Status> immediatePendingResult(Status result, GoogleApiClient apiClient) {
        Preconditions.checkNotNull(result, "Result must not be null");
        BasePendingResult<Status> statusPendingResult = new StatusPendingResult(apiClient);
        // Setting the result before returning means any caller sees it as done at once.
        statusPendingResult.setResult(result);
        return statusPendingResult;
    }
}
