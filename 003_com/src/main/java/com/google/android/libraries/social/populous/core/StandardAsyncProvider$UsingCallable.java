/*
 * Supplies the load step for StandardAsyncProvider by running a stored Callable on a stored
 * Executor. The parent class caches the result and applies its version checks.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class StandardAsyncProvider$UsingCallable extends StandardAsyncProvider {
    private final Callable callable;
    private final Executor executor;

    public StandardAsyncProvider$UsingCallable(Callable callable, FutureCallback callback, Executor executor) {
        super(callback);
        this.callable = callable;
        this.executor = executor;
    }

    /**
     * Each call submits the callable again and returns a new future. The parent calls this from
     * runUpdate only when it holds no value.
     */
    public final ListenableFuture createFuture() {
        return Futures.submit(this.callable, this.executor);
    }
}
