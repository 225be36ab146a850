/*
 * Builder for the Justification message nested in SourceInfo. It is seeded with that message's
 * default instance and declares only a constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$Justification$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$Justification$Builder() {
    super(DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE);
  }
}
