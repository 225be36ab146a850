/*
 * Builder for ClientUserProfile messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientUserProfile$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientUserProfile$Builder() {
    super(DotsShared$ClientUserProfile.DEFAULT_INSTANCE);
  }
}
