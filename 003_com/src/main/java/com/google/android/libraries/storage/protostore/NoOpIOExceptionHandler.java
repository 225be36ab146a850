package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Shared stateless handler that applies no recovery.
 */
final class NoOpIOExceptionHandler<T extends MessageLite> implements IOExceptionHandler<T> {
    public static final NoOpIOExceptionHandler INSTANCE = new NoOpIOExceptionHandler();

    private NoOpIOExceptionHandler() {
    }

    /**
     * Returns the same IOException unchanged as a failed future, so callers see the original read
     * error and its type.
     */
    public final ListenableFuture<Void> handleReadException$5166KOBMC4NMIRPF957KAU33CLO78QBFDOTKOORFDKNMERRFCTM6ABR1DPI74RR9CGNMOQB2E9GN4QB5ECNN6T3FE9GMEP9FE1P6UT3FEDQ6USJ55T4KUHBOCDIN0T39DTN4GOBECHM6ASI1E1KJMAACCDNMQBR7DTNMER355THMURBDDTN2UTBKD5M2UORFDPHNASJICLN78BQCD5PN8PBEC5H6OPA6ELQ7ASJ57C______0(IOException iOException) {
        return Futures.immediateFailedFuture(iOException);
    }
}
