/*
 * Creates a builder for TabLayoutDetails whose starting state is that message's shared default
 * instance; it declares no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TabLayoutDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TabLayoutDetails$Builder() {
    super(DotsShared$TabLayoutDetails.DEFAULT_INSTANCE);
  }
}
