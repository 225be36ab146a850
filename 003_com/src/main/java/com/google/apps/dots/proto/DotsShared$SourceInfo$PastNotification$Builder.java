/*
 * Builder for SourceInfo's PastNotification message. It starts from that message's shared default
 * instance and declares nothing but its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$PastNotification$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$PastNotification$Builder() {
    super(DotsShared$SourceInfo$PastNotification.DEFAULT_INSTANCE);
  }
}
