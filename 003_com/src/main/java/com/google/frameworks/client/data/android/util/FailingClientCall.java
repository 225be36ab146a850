/*
 * A ClientCall that never reaches a server: starting it at once closes the listener with the
 * stored error status and empty trailers, while cancel, halfClose, request and sendMessage do
 * nothing.
 */
package com.google.frameworks.client.data.android.util;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class FailingClientCall extends ClientCall {
    private final Status error;

    public FailingClientCall(Status status) {
        // getClass() acts as a null check, so a null status fails here rather than later inside
        // start.
        status.getClass();
        this.error = status;
    }

    @Override // io.grpc.ClientCall
    public final void cancel(String str, Throwable th) {
    }

    @Override // io.grpc.ClientCall
    public final void halfClose() {
    }

    @Override // io.grpc.ClientCall
    public final void request(int i) {
    }

    @Override // io.grpc.ClientCall
    public final void sendMessage(Object obj) {
    }

    @Override // io.grpc.ClientCall
    public final void start(ClientCall.Listener listener, Metadata metadata) {
        // A null listener or metadata throws NullPointerException before onClose is reached.
        listener.getClass();
        metadata.getClass();
        Status status = this.error;
        // Trailers are always a new, empty Metadata, not the caller's headers.
        Metadata metadata2 = new Metadata();
        listener.onClose(status, metadata2);
    }
}
