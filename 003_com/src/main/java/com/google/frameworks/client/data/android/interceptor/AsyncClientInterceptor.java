package com.google.frameworks.client.data.android.interceptor;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.protobuf.MessageLite;

import io.grpc.CallOptions;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/** A client RPC interceptor which can trigger asynchronous blocking actions. */
public interface AsyncClientInterceptor extends TypedAsyncClientInterceptor {

  /** The context for {@link TypedAsyncClientInterceptor#startOnCompleteProcessing}. */
  public final class OnCompleteContext {
    public final Status status;

    public OnCompleteContext(Status status, Metadata trailers) {
      // The status is required and kept. The trailers must be non-null too, although they are not
      // stored.
      this.status = checkNotNull(status);

      checkNotNull(trailers);
    }

  }

  /**
   * The context for the methods used to process request headers with {@link
   * AsyncClientInterceptor}.
   */
  public final class RequestHeaderContext {
    public final CallOptions callOptions;
    public final MethodDescriptor<?, ?> methodDescriptor;
    public final Metadata requestMetadata;
    public final String authority;

    /**
     * No argument is checked for null, so any of these fields may hold null.
     */
    public RequestHeaderContext(
        MethodDescriptor<?, ?> methodDescriptor,
        CallOptions callOptions,
        Metadata requestMetadata,
        String authority) {
      this.callOptions = callOptions;
      this.methodDescriptor = methodDescriptor;
      this.requestMetadata = requestMetadata;
      this.authority = authority;
    }

  }

  /**
   * The context for the methods used to process request messages with {@link
   * AsyncClientInterceptor}.
   */
  public final class RequestMessageContext {
    /**
     * The message must be non-null, but it is not stored.
     */
    public RequestMessageContext(MessageLite protoMessage) {
      checkNotNull(protoMessage);
    }

  }
}
