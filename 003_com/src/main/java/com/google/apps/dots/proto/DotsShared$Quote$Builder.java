/*
 * Builder for Quote messages, seeded from Quote's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Quote$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Quote$Builder() {
    // No field is set at the start.
    super(DotsShared$Quote.DEFAULT_INSTANCE);
  }
}
