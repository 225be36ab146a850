package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the InAppUpdateTrigger lite message; it starts from that message's default instance
 * and declares nothing beyond the base builder's own methods.
 */
public final class InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger$Builder() {
    super(InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger.DEFAULT_INSTANCE);
  }
}
