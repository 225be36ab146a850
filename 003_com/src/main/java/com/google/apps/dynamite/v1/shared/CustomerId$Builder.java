/*
 * Builder for CustomerId messages, which starts from the default instance that CustomerId
 * registers in its static initializer.
 */
package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomerId$Builder extends GeneratedMessageLite.Builder<CustomerId, CustomerId$Builder>
    implements MessageLiteOrBuilder {
  public CustomerId$Builder() {
    super(CustomerId.DEFAULT_INSTANCE);
  }
}
