/*
 * Builder for the PostLink message, seeded with that message's shared default instance as its
 * empty start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PostLink$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PostLink$Builder() {
    super(DotsShared$PostLink.DEFAULT_INSTANCE);
  }
}
