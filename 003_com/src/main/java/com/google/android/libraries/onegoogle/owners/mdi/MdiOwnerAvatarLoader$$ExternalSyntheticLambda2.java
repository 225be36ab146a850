/*
 * Recovery step for IOException failures in the avatar chain: it asks ExceptionHelper.findCause
 * for an ApiException and, when that has status code 10, fails with DeveloperErrorException
 * instead; the result is always a failed future.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.onegoogle.common.ExceptionHelper;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class MdiOwnerAvatarLoader$$ExternalSyntheticLambda2 implements AsyncFunction {
    public final ListenableFuture apply(Object obj) {
        IOException iOException = (IOException) obj;
        ApiException apiException = ExceptionHelper.findCause(iOException, ApiException.class);
        // A null result from findCause, or any other status code, falls through to failing with
        // the original IOException.
        if (apiException != null && apiException.getStatusCode() == 10) {
            return Futures.immediateFailedFuture(new MdiNotAvailableException$DeveloperErrorException());
        }
        return Futures.immediateFailedFuture(iOException);
    }
}
