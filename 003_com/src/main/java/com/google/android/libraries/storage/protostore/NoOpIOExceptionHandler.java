/*
 * Supplies one shared read-error handler that attempts no recovery: it hands the given IOException
 * back as an already-failed future.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.IOException;

final class NoOpIOExceptionHandler<T extends MessageLite> implements IOExceptionHandler<T> {
    public static final NoOpIOExceptionHandler INSTANCE = new NoOpIOExceptionHandler();

    private NoOpIOExceptionHandler() {
    }

    /**
     * The api argument is ignored; anyone calling get() on the returned future receives an
     * ExecutionException whose cause is the original exception.
     */
    public final ListenableFuture<Void> handleReadException(IOException iOException, IOExceptionHandlerApi api) {
        return Futures.immediateFailedFuture(iOException);
    }
}
