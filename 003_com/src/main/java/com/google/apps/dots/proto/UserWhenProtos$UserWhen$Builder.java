package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the UserWhen lite message; it starts from the default instance and adds no methods
 * to the base builder.
 */
public final class UserWhenProtos$UserWhen$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public UserWhenProtos$UserWhen$Builder() {
    super(UserWhenProtos$UserWhen.DEFAULT_INSTANCE);
  }
}
