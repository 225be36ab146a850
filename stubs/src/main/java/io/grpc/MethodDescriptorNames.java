// Stand-in support for gRPC's MethodDescriptor: gives callers that write MethodDescriptor.Builder
// the nested name, beside the flat MethodDescriptor$Builder that others import.
package io.grpc;

public interface MethodDescriptorNames {
  class Builder<ReqT, RespT> extends MethodDescriptor$Builder<ReqT, RespT> {}
}
