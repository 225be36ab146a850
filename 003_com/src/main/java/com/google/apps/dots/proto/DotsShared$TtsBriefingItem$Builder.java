/*
 * Creates a builder for the TtsBriefingItem message whose starting state is that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TtsBriefingItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TtsBriefingItem$Builder() {
    super(DotsShared$TtsBriefingItem.DEFAULT_INSTANCE);
  }
}
