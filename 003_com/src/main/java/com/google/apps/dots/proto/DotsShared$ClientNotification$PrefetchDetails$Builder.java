/*
 * Starts a lite builder for PrefetchDetails from the shared default instance; it declares no
 * setters, so only inherited builder methods change its copy.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$PrefetchDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$PrefetchDetails$Builder() {
    super(DotsShared$ClientNotification$PrefetchDetails.DEFAULT_INSTANCE);
  }
}
