/*
 * Builder for ClientSettings messages, typed by message and builder. It starts from the message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientSettings$Builder extends GeneratedMessageLite$Builder<DotsShared$ClientSettings, DotsShared$ClientSettings$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ClientSettings$Builder() {
    super(DotsShared$ClientSettings.DEFAULT_INSTANCE);
  }
}
