/*
 * Builder for the ad unit settings message; it starts from that message's shared default instance,
 * which the lite builder copies before changing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdUnitSettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdUnitSettings$Builder() {
    super(DotsShared$AdUnitSettings.DEFAULT_INSTANCE);
  }
}
