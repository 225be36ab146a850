// Stand-in for gRPC's AbstractStub: a service's client, bound to a channel and call options.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class AbstractStub<S extends AbstractStub<S>> {
  public final Channel channel;
  public final CallOptions callOptions;

  protected AbstractStub(Channel channel) {
    this(channel, CallOptions.DEFAULT);
  }

  protected AbstractStub(Channel channel, CallOptions callOptions) {
    // This stub gives one shared message for either null, whereas gRPC's message names the null
    // argument ("channel" or "callOptions").
    if (channel == null || callOptions == null) {
      throw new NullPointerException("channel and callOptions must be set");
    }
    this.channel = channel;
    this.callOptions = callOptions;
  }

  protected abstract S build(Channel channel, CallOptions callOptions);

  public static <T extends AbstractStub<T>> T newStub(AbstractStub$StubFactory<T> factory, Channel channel) {
    return factory.newStub(channel, CallOptions.DEFAULT);
  }

  public final Channel getChannel() {
    return channel;
  }

  public final CallOptions getCallOptions() {
    return callOptions;
  }

  public final <T> S withOption(CallOptions.Key<T> key, T value) {
    return build(channel, callOptions.withOption(key, value));
  }
}
