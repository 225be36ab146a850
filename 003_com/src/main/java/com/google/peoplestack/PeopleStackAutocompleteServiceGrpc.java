/*
 * Builds and caches gRPC method descriptors for three unary calls of one service: Autocomplete,
 * Lookup and Warmup. Each getter checks its volatile field and, only if that is null, takes the
 * class lock, checks again and calls unary, so racing first callers end up sharing one descriptor.
 * unary fills in the call type, the full method name, local tracing sampling, and lite marshallers
 * derived from the request and response default instances.
 */
package com.google.peoplestack;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$Builder;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The method descriptors of the peoplestack autocomplete service. Each is built on first use and
 * kept in its field; callers read the fields directly and fill them the same way.
 */
public final class PeopleStackAutocompleteServiceGrpc {
  public static final String SERVICE_NAME = "peoplestack.PeopleStackAutocompleteService";

  /**
   * Volatile so that a thread which finds these non-null without taking the lock sees a fully
   * built descriptor.
   */
  public static volatile MethodDescriptor getAutocompleteMethod;
  public static volatile MethodDescriptor getLookupMethod;
  public static volatile MethodDescriptor getWarmupMethod;

  private PeopleStackAutocompleteServiceGrpc() {}

  public static MethodDescriptor getAutocompleteMethod() {
    MethodDescriptor method = getAutocompleteMethod;
    if (method == null) {
      synchronized (PeopleStackAutocompleteServiceGrpc.class) {
        // Read again under the lock, since another thread may have built the descriptor between
        // the first check and getting the lock; without this two descriptors could be created.
        method = getAutocompleteMethod;
        if (method == null) {
          method = unary("Autocomplete", AutocompleteRequest.DEFAULT_INSTANCE,
              AutocompleteResponse.DEFAULT_INSTANCE);
          getAutocompleteMethod = method;
        }
      }
    }
    return method;
  }

  public static MethodDescriptor getLookupMethod() {
    MethodDescriptor method = getLookupMethod;
    if (method == null) {
      synchronized (PeopleStackAutocompleteServiceGrpc.class) {
        method = getLookupMethod;
        if (method == null) {
          method = unary("Lookup", LookupRequest.DEFAULT_INSTANCE, LookupResponse.DEFAULT_INSTANCE);
          getLookupMethod = method;
        }
      }
    }
    return method;
  }

  public static MethodDescriptor getWarmupMethod() {
    MethodDescriptor method = getWarmupMethod;
    if (method == null) {
      synchronized (PeopleStackAutocompleteServiceGrpc.class) {
        method = getWarmupMethod;
        if (method == null) {
          method = unary("Warmup", WarmupRequest.DEFAULT_INSTANCE, WarmupResponse.DEFAULT_INSTANCE);
          getWarmupMethod = method;
        }
      }
    }
    return method;
  }

  private static MethodDescriptor unary(String name, Object request, Object response) {
    MethodDescriptor$Builder builder = MethodDescriptor.newBuilder();
    builder.type = MethodDescriptor$MethodType.UNARY;
    // generateFullMethodName joins service and method with a slash, e.g.
    // "peoplestack.PeopleStackAutocompleteService/Lookup".
    builder.fullMethodName = MethodDescriptor.generateFullMethodName(SERVICE_NAME, name);
    builder.sampledToLocalTracing = true;
    builder.requestMarshaller = ProtoLiteUtils.marshaller((com.google.protobuf.MessageLite) request);
    builder.responseMarshaller = ProtoLiteUtils.marshaller((com.google.protobuf.MessageLite) response);
    return builder.build();
  }
}
