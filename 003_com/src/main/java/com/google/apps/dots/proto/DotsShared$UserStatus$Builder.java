/*
 * Builder for UserStatus messages, starting from that class's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserStatus$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$UserStatus$Builder() {
    super(DotsShared$UserStatus.DEFAULT_INSTANCE);
  }
}
