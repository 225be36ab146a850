/*
 * Builder for the app blocked config message, starting from its shared default instance, which the
 * lite builder copies before changing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AppBlockedConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AppBlockedConfig$Builder() {
    super(DotsShared$AppBlockedConfig.DEFAULT_INSTANCE);
  }
}
