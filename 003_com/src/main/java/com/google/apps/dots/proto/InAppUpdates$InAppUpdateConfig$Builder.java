package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the InAppUpdateConfig lite message; it starts from the default instance and adds no
 * methods to the base builder.
 */
public final class InAppUpdates$InAppUpdateConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public InAppUpdates$InAppUpdateConfig$Builder() {
    super(InAppUpdates$InAppUpdateConfig.DEFAULT_INSTANCE);
  }
}
