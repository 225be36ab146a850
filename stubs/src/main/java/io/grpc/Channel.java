// Stand-in for gRPC's Channel: makes the calls of one server.
package io.grpc;

public abstract class Channel {
  public abstract <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOptions);

  public abstract String authority();
}
