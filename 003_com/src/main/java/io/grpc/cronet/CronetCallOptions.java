package io.grpc.cronet;

import io.grpc.CallOptions;

import java.util.Collection;

public final class CronetCallOptions {
  /**
   * Keys match by identity, not name, so reuse these constants rather than creating new keys.
   */
  @Deprecated
  public static final CallOptions.Key<Object> CRONET_ANNOTATION_KEY = CallOptions.Key.create("cronet-annotation");
  /**
   * RPC request annotations to be passed on to Cronet.
   */
  public static final CallOptions.Key<Collection<Object>> CRONET_ANNOTATIONS_KEY = CallOptions.Key.create("cronet-annotations");
}
