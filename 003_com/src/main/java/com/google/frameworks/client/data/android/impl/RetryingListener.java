/*
 * Listens on the first underlying call of a RetryingCall. On an UNAUTHENTICATED or
 * PERMISSION_DENIED close, it hides that close from the caller, creates a new call with
 * FORCE_REAUTH set and replays the queued operations. Any other close, and every message, is
 * passed on.
 */
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.auth.AuthContextInterceptor;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener.SimpleForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.Status.Code;

/** The {@link ClientCall.Listener} for {@link RetryingCall}. */
final class RetryingListener extends SimpleForwardingClientCallListener {

  /**
   * Headers from this attempt reach the caller just before the first message or a close that is
   * not an auth failure, so the caller never sees headers from a failed attempt.
   */
  private Metadata deferredHeaders;

  final RetryingCall retryingCall;

  public RetryingListener(RetryingCall retryingCall, ClientCall.Listener delegate) {
    super(delegate);
    this.retryingCall = retryingCall;
  }

  @Override
  public final void onClose(Status status, Metadata trailers) {
    if (status.code.equals(Code.UNAUTHENTICATED) || status.code.equals(Code.PERMISSION_DENIED)) {
      // Replay every queued operation on a fresh call that forces re-authentication.
      synchronized (retryingCall.queueLock) {
        retryingCall.currentCall =
            retryingCall.channel.newCall(
                retryingCall.methodDescriptor,
                retryingCall.callOptions.withOption(AuthContextInterceptor.FORCE_REAUTH, true));
        // The Runnables call the new call directly rather than RetryingCall's methods, so a replay
        // adds nothing to the queue; getCurrentCall re-enters the lock already held here.
        for (Runnable fn : retryingCall.queue) {
          fn.run();
        }
      }
    } else {
      if (deferredHeaders != null) {
        super.onHeaders(deferredHeaders);
        deferredHeaders = null;
      }
      super.onClose(status, trailers);
    }
  }

  @Override
  public final void onMessage(Object message) {
    if (deferredHeaders != null) {
      super.onHeaders(deferredHeaders);
      deferredHeaders = null;
    }
    super.onMessage(message);
  }

  // Headers are held back until a message arrives or the call closes without an auth failure.
  @Override
  public final void onHeaders(Metadata headers) {
    this.deferredHeaders = headers;
  }
}
