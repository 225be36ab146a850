// Stand-in for the data client's call through a stage of asynchronous interceptors: before the
// call starts, each interceptor processes the request headers in turn (proceeding, possibly with
// new call options, waiting for a trigger, or ending the call with an error); when the call closes
// each is told of its completion.
package com.google.frameworks.client.data.android.interceptor;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;

final class AsyncInterceptorsClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  private final Channel channel;
  private final MethodDescriptor<ReqT, RespT> method;
  private final ImmutableList<TypedAsyncClientInterceptor> interceptors;
  private CallOptions callOptions;
  private Listener<RespT> listener;
  private Metadata headers;
  private ClientCall<ReqT, RespT> delegate;
  private boolean failed;
  private final List<Runnable> pending = new ArrayList<>();

  AsyncInterceptorsClientCall(Channel channel, MethodDescriptor<ReqT, RespT> method,
      CallOptions callOptions, ImmutableList<TypedAsyncClientInterceptor> interceptors) {
    this.channel = channel;
    this.method = method;
    this.callOptions = callOptions;
    this.interceptors = interceptors;
  }

  @Override
  public void start(Listener<RespT> listener, Metadata headers) {
    this.listener = listener;
    this.headers = headers;
    processHeaders(0, false);
  }

  private void processHeaders(int index, boolean continuing) {
    if (index == interceptors.size()) {
      startDelegate();
      return;
    }
    TypedAsyncClientInterceptor interceptor = interceptors.get(index);
    AsyncClientInterceptor.RequestHeaderContext context =
        new AsyncClientInterceptor.RequestHeaderContext(method, callOptions, headers, channel.authority());
    Outcome outcome = continuing
        ? interceptor.continueRequestHeaderProcessing(context)
        : interceptor.startRequestHeaderProcessing(context);
    if (outcome.errorResponse != null) {
      failed = true;
      listener.onClose(outcome.errorResponse.status, outcome.errorResponse.trailers);
    } else if (outcome.callOptions == null && outcome.type != Outcome.PROCEED.type) {
      outcome.getTrigger().addListener(() -> processHeaders(index, true), MoreExecutors.directExecutor());
    } else {
      if (outcome.callOptions != null) {
        callOptions = outcome.callOptions;
      }
      processHeaders(index + 1, false);
    }
  }

  private synchronized void startDelegate() {
    delegate = channel.newCall(method, callOptions);
    delegate.start(new Listener<RespT>() {
      @Override
      public void onHeaders(Metadata responseHeaders) {
        listener.onHeaders(responseHeaders);
      }

      @Override
      public void onMessage(RespT message) {
        listener.onMessage(message);
      }

      @Override
      public void onClose(Status status, Metadata trailers) {
        for (TypedAsyncClientInterceptor interceptor : interceptors) {
          interceptor.startOnCompleteProcessing(new AsyncClientInterceptor.OnCompleteContext(status, trailers));
        }
        listener.onClose(status, trailers);
      }

      @Override
      public void onReady() {
        listener.onReady();
      }
    }, headers);
    for (Runnable runnable : pending) {
      runnable.run();
    }
    pending.clear();
  }

  /** Runs on the started call, or once it starts; nothing runs on a call an interceptor ended. */
  private synchronized void onDelegate(Runnable runnable) {
    if (failed) {
      return;
    }
    if (delegate != null) {
      runnable.run();
    } else {
      pending.add(runnable);
    }
  }

  @Override
  public void request(int numMessages) {
    onDelegate(() -> delegate.request(numMessages));
  }

  @Override
  public void cancel(String message, Throwable cause) {
    onDelegate(() -> delegate.cancel(message, cause));
  }

  @Override
  public void halfClose() {
    onDelegate(() -> delegate.halfClose());
  }

  @Override
  public void sendMessage(ReqT message) {
    onDelegate(() -> delegate.sendMessage(message));
  }
}
