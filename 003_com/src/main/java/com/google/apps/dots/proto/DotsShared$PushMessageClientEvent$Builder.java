/*
 * Builder for PushMessageClientEvent messages, seeded from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PushMessageClientEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PushMessageClientEvent$Builder() {
    // An untouched builder therefore describes the default message.
    super(DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE);
  }
}
