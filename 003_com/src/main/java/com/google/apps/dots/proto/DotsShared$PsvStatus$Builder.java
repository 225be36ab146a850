/*
 * Builder for PsvStatus, seeded with its default instance, whose message starts empty and active
 * flag false.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PsvStatus$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PsvStatus$Builder() {
    super(DotsShared$PsvStatus.DEFAULT_INSTANCE);
  }
}
