// Stand-in for the data client's call that checks its methods come in order: nothing before start,
// nothing after cancel or half-close but cancel.
package com.google.frameworks.client.data.android.interceptor;

import com.google.common.base.Preconditions;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall$SimpleForwardingClientCall;
import io.grpc.Metadata;

final class OrderVerifyingClientCall<ReqT, RespT> extends ForwardingClientCall$SimpleForwardingClientCall<ReqT, RespT> {
  private boolean started;
  private boolean closed;

  OrderVerifyingClientCall(ClientCall<ReqT, RespT> delegate) {
    super(delegate);
  }

  @Override
  public void start(Listener<RespT> listener, Metadata headers) {
    Preconditions.checkState(!started, "start was already called");
    started = true;
    super.start(listener, headers);
  }

  @Override
  public void request(int numMessages) {
    Preconditions.checkState(started, "request before start");
    super.request(numMessages);
  }

  @Override
  public void sendMessage(ReqT message) {
    Preconditions.checkState(started && !closed, "sendMessage before start or after close");
    super.sendMessage(message);
  }

  @Override
  public void halfClose() {
    Preconditions.checkState(started && !closed, "halfClose before start or after close");
    closed = true;
    super.halfClose();
  }

  @Override
  public void cancel(String message, Throwable cause) {
    closed = true;
    super.cancel(message, cause);
  }
}
