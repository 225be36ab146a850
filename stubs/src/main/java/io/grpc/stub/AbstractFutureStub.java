// Stand-in for gRPC's AbstractFutureStub: a stub whose calls return futures.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class AbstractFutureStub<S extends AbstractFutureStub<S>> extends AbstractStub<S> {
  protected AbstractFutureStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * Unlike gRPC, adds no future stub-type option.
   */
  public static <T extends AbstractStub<T>> T newStub(AbstractStub$StubFactory<T> factory, Channel channel, CallOptions callOptions) {
    return factory.newStub(channel, callOptions);
  }
}
