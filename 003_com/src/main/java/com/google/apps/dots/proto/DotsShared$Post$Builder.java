/*
 * Builder for the Post message, seeded with that message's shared default instance as its empty
 * start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Post$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Post$Builder() {
    super(DotsShared$Post.DEFAULT_INSTANCE);
  }
}
