/*
 * Builds event handlers from the shared default instance, with no filter message and an empty list
 * of events to dispatch.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsNativeBody$EventHandler$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$EventHandler$Builder() {
    super(DotsNativeBody$EventHandler.DEFAULT_INSTANCE);
  }
}
