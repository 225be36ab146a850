/*
 * Starts a lite builder for SearchOptions from the shared default instance; it adds no setters, so
 * only inherited builder methods edit its copy.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$SearchOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$SearchOptions$Builder() {
    super(DotsShared$ClientLink$SearchOptions.DEFAULT_INSTANCE);
  }
}
