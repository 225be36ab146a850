// Stand-in for gRPC's MethodDescriptor.Builder.
package io.grpc;

public class MethodDescriptor$Builder<ReqT, RespT> {
  public MethodDescriptor.Marshaller<ReqT> requestMarshaller;
  public MethodDescriptor.Marshaller<RespT> responseMarshaller;
  public MethodDescriptor$MethodType type;
  public String fullMethodName;
  /**
   * gRPC's builder sets these with setIdempotent and setSafe; here there is no setter, so they
   * stay false unless assigned directly.
   */
  public boolean idempotent;
  public boolean safe;
  public boolean sampledToLocalTracing;

  public MethodDescriptor$Builder<ReqT, RespT> setRequestMarshaller(MethodDescriptor.Marshaller<ReqT> marshaller) {
    this.requestMarshaller = marshaller;
    return this;
  }

  public MethodDescriptor$Builder<ReqT, RespT> setResponseMarshaller(MethodDescriptor.Marshaller<RespT> marshaller) {
    this.responseMarshaller = marshaller;
    return this;
  }

  public MethodDescriptor$Builder<ReqT, RespT> setType(MethodDescriptor$MethodType type) {
    this.type = type;
    return this;
  }

  public MethodDescriptor$Builder<ReqT, RespT> setFullMethodName(String fullMethodName) {
    this.fullMethodName = fullMethodName;
    return this;
  }

  public MethodDescriptor$Builder<ReqT, RespT> setSampledToLocalTracing(boolean value) {
    this.sampledToLocalTracing = value;
    return this;
  }

  public void setSampledToLocalTracing$ar$ds() {
    this.sampledToLocalTracing = true;
  }

  public MethodDescriptor<ReqT, RespT> build() {
    return new MethodDescriptor<>(type, fullMethodName, requestMarshaller, responseMarshaller, idempotent, safe, sampledToLocalTracing);
  }
}
