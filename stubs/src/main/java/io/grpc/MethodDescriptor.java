// Stand-in for gRPC's MethodDescriptor: names a method of a service and how its messages are
// written and read.
package io.grpc;

import java.io.InputStream;

public final class MethodDescriptor<ReqT, RespT> implements MethodDescriptorNames {
  private final MethodDescriptor$MethodType type;
  private final String fullMethodName;
  private final Marshaller<ReqT> requestMarshaller;
  private final Marshaller<RespT> responseMarshaller;
  private final boolean idempotent;
  private final boolean safe;
  private final boolean sampledToLocalTracing;

  MethodDescriptor(MethodDescriptor$MethodType type, String fullMethodName, Marshaller<ReqT> requestMarshaller,
      Marshaller<RespT> responseMarshaller, boolean idempotent, boolean safe, boolean sampledToLocalTracing) {
    // Only nulls are checked; gRPC also refuses a safe method whose type is not UNARY.
    if (type == null || fullMethodName == null || requestMarshaller == null || responseMarshaller == null) {
      throw new NullPointerException("type, name and marshallers must be set");
    }
    this.type = type;
    this.fullMethodName = fullMethodName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
    this.idempotent = idempotent;
    this.safe = safe;
    this.sampledToLocalTracing = sampledToLocalTracing;
  }

  public static <ReqT, RespT> MethodDescriptorNames.Builder<ReqT, RespT> newBuilder() {
    return new MethodDescriptorNames.Builder<>();
  }

  /**
   * No null check, so a null part becomes the text null; gRPC throws a NullPointerException
   * instead.
   */
  public static String generateFullMethodName(String fullServiceName, String methodName) {
    return fullServiceName + "/" + methodName;
  }

  public MethodDescriptor$MethodType getType() {
    return type;
  }

  public String getFullMethodName() {
    return fullMethodName;
  }

  public String getServiceName() {
    int slash = fullMethodName.lastIndexOf('/');
    return slash < 0 ? null : fullMethodName.substring(0, slash);
  }

  public Marshaller<ReqT> getRequestMarshaller() {
    return requestMarshaller;
  }

  public Marshaller<RespT> getResponseMarshaller() {
    return responseMarshaller;
  }

  public InputStream streamRequest(ReqT message) {
    return requestMarshaller.stream(message);
  }

  public RespT parseResponse(InputStream input) {
    return responseMarshaller.parse(input);
  }

  public boolean isIdempotent() {
    return idempotent;
  }

  public boolean isSafe() {
    return safe;
  }

  public boolean isSampledToLocalTracing() {
    return sampledToLocalTracing;
  }

  public interface Marshaller<T> {
    InputStream stream(T value);

    T parse(InputStream stream);
  }
}
