/*
 * Builder for Section messages, seeded from Section's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Section$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Section$Builder() {
    // No field is set at the start.
    super(DotsShared$Section.DEFAULT_INSTANCE);
  }
}
