// Stand-in for the data client's call made once the transport's channel is ready: its methods wait
// for the underlying call; if the channel could not be made, the call ends with that failure.
package com.google.frameworks.client.data.android.impl;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

final class FrameworkChannel$DelegateClientCall extends ClientCall {
  private final ListenableFuture callFuture;

  FrameworkChannel$DelegateClientCall(ListenableFuture callFuture) {
    this.callFuture = callFuture;
  }

  private void onCall(FutureCallback callback) {
    Futures.addCallback(callFuture, callback, MoreExecutors.directExecutor());
  }

  @Override
  public void start(Listener listener, Metadata headers) {
    onCall(new FutureCallback() {
      @Override
      public void onSuccess(Object call) {
        ((ClientCall) call).start(listener, headers);
      }

      @Override
      public void onFailure(Throwable t) {
        listener.onClose(Status.fromThrowable(t), new Metadata());
      }
    });
  }

  private void forward(java.util.function.Consumer<ClientCall> action) {
    onCall(new FutureCallback() {
      @Override
      public void onSuccess(Object call) {
        action.accept((ClientCall) call);
      }

      @Override
      public void onFailure(Throwable t) {}
    });
  }

  @Override
  public void request(int numMessages) {
    forward(call -> call.request(numMessages));
  }

  @Override
  public void cancel(String message, Throwable cause) {
    forward(call -> call.cancel(message, cause));
  }

  @Override
  public void halfClose() {
    forward(ClientCall::halfClose);
  }

  @Override
  public void sendMessage(Object message) {
    forward(call -> call.sendMessage(message));
  }
}
