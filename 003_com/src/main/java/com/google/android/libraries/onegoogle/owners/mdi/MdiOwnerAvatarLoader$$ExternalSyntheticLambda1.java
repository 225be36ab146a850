/*
 * Recovery step for ApiException failures in the avatar chain: the result always stays a failure,
 * but status code 17 is swapped for ApiNotConnectedException.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.gms.common.api.ApiException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MdiOwnerAvatarLoader$$ExternalSyntheticLambda1 implements AsyncFunction {
    public final ListenableFuture apply(Object obj) {
        ApiException apiException = (ApiException) obj;
        if (apiException.getStatusCode() == 17) {
            return Futures.immediateFailedFuture(new MdiNotAvailableException$ApiNotConnectedException());
        }
        // Any other status code fails with the original ApiException unchanged.
        return Futures.immediateFailedFuture(apiException);
    }
}
