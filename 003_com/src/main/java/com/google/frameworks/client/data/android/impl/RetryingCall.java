/*
 * Forwards each ClientCall operation to a live underlying call while also recording it as a
 * Runnable, so RetryingListener can swap in a fresh call and replay the whole history. queueLock
 * guards currentCall and the queue. RetryingListener takes the same lock while it replaces the
 * call and replays, so no new operation interleaves with a replay.
 */
package com.google.frameworks.client.data.android.impl;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.ArrayDeque;
import java.util.Queue;

/** A {@link ClientCall} that allows a call that auth-fails to retry immediately. */
final class RetryingCall extends ClientCall {
  public final Object queueLock = new Object();

  public ClientCall currentCall;

  /**
   * Each Runnable reads currentCall when it runs, so a replay targets the newest call; entries are
   * only appended, so replay follows the original order.
   */
  public final Queue<Runnable> queue = new ArrayDeque<>();

  final Channel channel;
  final MethodDescriptor methodDescriptor;
  final CallOptions callOptions;

  public RetryingCall(
      Channel channel, MethodDescriptor methodDescriptor, CallOptions callOptions) {
    this.channel = channel;
    this.methodDescriptor = methodDescriptor;
    this.callOptions = callOptions;
    this.currentCall = channel.newCall(methodDescriptor, callOptions);
  }

  @Override
  public final void cancel(String message, Throwable cause) {
    synchronized (queueLock) {
      queue.add(() -> getCurrentCall().cancel(message, cause));
      getCurrentCall().cancel(message, cause);
    }
  }

  public final ClientCall getCurrentCall() {
    synchronized (queueLock) {
      return currentCall;
    }
  }

  @Override
  public final void halfClose() {
    synchronized (queueLock) {
      queue.add(() -> getCurrentCall().halfClose());
      getCurrentCall().halfClose();
    }
  }

  @Override
  public final void request(int numMessages) {
    synchronized (queueLock) {
      queue.add(() -> getCurrentCall().request(numMessages));
      getCurrentCall().request(numMessages);
    }
  }

  @Override
  public final void sendMessage(Object requestMessage) {
    synchronized (queueLock) {
      queue.add(() -> getCurrentCall().sendMessage(requestMessage));
      getCurrentCall().sendMessage(requestMessage);
    }
  }

  @Override
  public final void start(Listener responseListener, Metadata metadata) {
    synchronized (queueLock) {
      Metadata copyMetadata = new Metadata();
      copyMetadata.merge(metadata);
      // The queued start uses a metadata copy and the caller's own listener without a
      // RetryingListener, so a replayed call closes straight to the caller and is not retried
      // again.
      queue.add(() -> getCurrentCall().start(responseListener, copyMetadata));
      getCurrentCall().start(new RetryingListener(this, responseListener), metadata);
    }
  }

}
