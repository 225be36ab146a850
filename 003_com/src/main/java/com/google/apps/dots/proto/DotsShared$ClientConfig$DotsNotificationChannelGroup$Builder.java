/*
 * Builds DotsNotificationChannelGroup messages with the inherited lite builder methods only.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  /**
   * The builder's message starts as the shared default instance, so a fresh build holds only
   * defaults.
   */
  public DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder() {
    super(DotsShared$ClientConfig$DotsNotificationChannelGroup.DEFAULT_INSTANCE);
  }
}
