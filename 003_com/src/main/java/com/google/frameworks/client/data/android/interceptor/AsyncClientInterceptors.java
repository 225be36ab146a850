package com.google.frameworks.client.data.android.interceptor;

import com.google.common.collect.ImmutableList;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

import javax.inject.Provider;

/** Manufactory for obtaining instances using the {@link AsyncClientInterceptor} interface. */
public final class AsyncClientInterceptors {
  /**
   * The provider is read inside the list supplier, so interceptors.get() runs once for every
   * intercepted call, and each call gets its own list.
   */
  public static ClientInterceptor forStage(Provider<? extends ImmutableList<? extends TypedAsyncClientInterceptor>> interceptors) {
    return new AsyncInterceptorsClientInterceptor(() -> ImmutableList.copyOf(interceptors.get()));
  }

  /**
   * A client interceptor that creates calls that are processed with the given async interceptors.
   */
  static final class AsyncInterceptorsClientInterceptor implements ClientInterceptor {

    /**
     * This is read once per interceptCall, so each call uses the list the provider returns at that
     * moment.
     */
    private final Provider<ImmutableList<TypedAsyncClientInterceptor>> asyncInterceptors;

    public AsyncInterceptorsClientInterceptor(
        Provider<ImmutableList<TypedAsyncClientInterceptor>> asyncInterceptors) {
      this.asyncInterceptors = asyncInterceptors;
    }

    @Override
    public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> interceptCall(
        MethodDescriptor<RequestT, ResponseT> methodDescriptor,
        CallOptions callOptions,
        Channel channel) {
      // Each call's async processing is wrapped in an OrderVerifyingClientCall.
      return new OrderVerifyingClientCall<>(
          new AsyncInterceptorsClientCall<>(
              channel, methodDescriptor, callOptions, asyncInterceptors.get()));
    }
  }
}
