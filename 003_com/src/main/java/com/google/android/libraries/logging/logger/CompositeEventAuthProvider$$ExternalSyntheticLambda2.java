/*
 * Async function applied to the override spec. A null spec leaves the combined auth future
 * unchanged. A spec of kind 4 yields a future that waits for the combined result and then
 * completes with the override. Any other kind throws.
 */
package com.google.android.libraries.logging.logger;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.common.base.Functions$ConstantFunction;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompositeEventAuthProvider$$ExternalSyntheticLambda2 implements AsyncFunction {
    public final ListenableFuture f$0;

    public CompositeEventAuthProvider$$ExternalSyntheticLambda2(ListenableFuture listenableFuture) {
        this.f$0 = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture = this.f$0;
        LogAuthSpec logAuthSpec = (LogAuthSpec) obj;
        if (logAuthSpec != null) {
            // Only overrides of type 4 are accepted; they replace the combined result once it completes.
            if (logAuthSpec.type$ar$edu$739dcebc_0 != 4) {
                // createAsync catches this and fails its returned future, so the exception does
                // not reach the caller of call().
                throw new UnsupportedOperationException("Unsupported LogAuthSpec Override");
            }
            // ConstantFunction ignores the combined value, but a failed combined future still
            // fails this result, so the override does not hide provider errors.
            return AbstractTransformFuture.create(listenableFuture, new Functions$ConstantFunction(logAuthSpec), DirectExecutor.INSTANCE);
        }
        return listenableFuture;
    }
}
