/*
 * Builder for AdContent messages; it starts from the shared default instance and adds no setters
 * of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdContent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdContent$Builder() {
    super(DotsShared$AdContent.DEFAULT_INSTANCE);
  }
}
