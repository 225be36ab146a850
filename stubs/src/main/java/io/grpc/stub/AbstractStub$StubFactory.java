// Stand-in for gRPC's AbstractStub.StubFactory: makes a stub for a channel and call options.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public interface AbstractStub$StubFactory<T extends AbstractStub<T>> {
  T newStub(Channel channel, CallOptions callOptions);
}
