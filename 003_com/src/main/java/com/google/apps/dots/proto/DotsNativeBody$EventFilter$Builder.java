/*
 * Builds event filters; each new builder starts from the shared default instance, with no uri
 * filter set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsNativeBody$EventFilter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$EventFilter$Builder() {
    super(DotsNativeBody$EventFilter.DEFAULT_INSTANCE);
  }
}
