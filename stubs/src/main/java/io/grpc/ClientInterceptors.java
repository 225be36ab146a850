// Stand-in for gRPC's ClientInterceptors: a channel whose calls pass through interceptors.
package io.grpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ClientInterceptors {
  private ClientInterceptors() {}

  /** The first interceptor is the first to see each call. */
  public static Channel interceptForward(Channel channel, ClientInterceptor... interceptors) {
    return interceptForward(channel, Arrays.asList(interceptors));
  }

  public static Channel interceptForward(Channel channel, List<? extends ClientInterceptor> interceptors) {
    List<ClientInterceptor> reversed = new ArrayList<>(interceptors);
    Collections.reverse(reversed);
    return intercept(channel, reversed);
  }

  /** The last interceptor is the first to see each call. */
  public static Channel intercept(Channel channel, ClientInterceptor... interceptors) {
    return intercept(channel, Arrays.asList(interceptors));
  }

  /**
   * A null channel is accepted here and fails only when a call is made or authority is read; gRPC
   * rejects it at once with a NullPointerException.
   */
  public static Channel intercept(Channel channel, List<? extends ClientInterceptor> interceptors) {
    Channel result = channel;
    for (ClientInterceptor interceptor : interceptors) {
      result = new InterceptorChannel(result, interceptor);
    }
    return result;
  }

  private static final class InterceptorChannel extends Channel {
    private final Channel next;
    private final ClientInterceptor interceptor;

    InterceptorChannel(Channel next, ClientInterceptor interceptor) {
      this.next = next;
      this.interceptor = interceptor;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
      return interceptor.interceptCall(method, callOptions, next);
    }

    @Override
    public String authority() {
      return next.authority();
    }
  }
}
