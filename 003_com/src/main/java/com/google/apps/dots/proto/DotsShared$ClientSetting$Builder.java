/*
 * Builder for ClientSetting messages, typed by message and builder. It starts from the message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientSetting$Builder extends GeneratedMessageLite$Builder<DotsShared$ClientSetting, DotsShared$ClientSetting$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ClientSetting$Builder() {
    super(DotsShared$ClientSetting.DEFAULT_INSTANCE);
  }
}
