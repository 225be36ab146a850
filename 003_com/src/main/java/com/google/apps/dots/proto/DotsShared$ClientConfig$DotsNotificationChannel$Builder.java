/*
 * Builds DotsNotificationChannel messages, using only the inherited lite builder methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientConfig$DotsNotificationChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  /**
   * Starts from the shared default instance, so unset fields keep default values.
   */
  public DotsShared$ClientConfig$DotsNotificationChannel$Builder() {
    super(DotsShared$ClientConfig$DotsNotificationChannel.DEFAULT_INSTANCE);
  }
}
