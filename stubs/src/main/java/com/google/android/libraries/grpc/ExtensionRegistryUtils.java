// Stand-in for the gRPC library's extension registry flag: whether the generated extension registry
// was handed to the protobuf marshallers.
package com.google.android.libraries.grpc;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtensionRegistryUtils {
  public static final AtomicBoolean isRegistered = new AtomicBoolean();

  private ExtensionRegistryUtils() {}
}
