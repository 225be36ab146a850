// Stand-in for gRPC's ForwardingClientCall.SimpleForwardingClientCall: forwards to a given call.
package io.grpc;

public abstract class ForwardingClientCall$SimpleForwardingClientCall<ReqT, RespT> extends ForwardingClientCall<ReqT, RespT> {
  private final ClientCall<ReqT, RespT> delegate;

  protected ForwardingClientCall$SimpleForwardingClientCall(ClientCall<ReqT, RespT> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected ClientCall<ReqT, RespT> delegate() {
    return delegate;
  }
}
