package com.google.apps.dots.android.newsstand.auth;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The fallback of the fresh config fetch made after an account switch: a failed fetch is not
 * passed on (the result is not read; the next config fetch tries again), so it completes with
 * null. No file shows more.
 */
public final class AuthHelperImpl$$ExternalSyntheticLambda3 implements AsyncFunction {
    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object throwable) {
        return Futures.immediateFuture(null);
    }
}
