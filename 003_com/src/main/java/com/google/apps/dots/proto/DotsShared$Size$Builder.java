/*
 * Builder for the Size message, which holds a width and a height. It is seeded with the default
 * instance and declares only a constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Size$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Size$Builder() {
    super(DotsShared$Size.DEFAULT_INSTANCE);
  }
}
