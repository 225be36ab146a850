/*
 * Builder for a SectionSummary message. It is seeded with the message's shared default instance
 * and declares nothing but its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionSummary$Builder() {
    super(DotsShared$SectionSummary.DEFAULT_INSTANCE);
  }
}
