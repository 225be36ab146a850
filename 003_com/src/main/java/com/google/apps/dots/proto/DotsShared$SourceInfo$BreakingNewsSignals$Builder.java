/*
 * Builder for SourceInfo's BreakingNewsSignals message. It is seeded with the shared default
 * instance and declares nothing beyond a constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$BreakingNewsSignals$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$BreakingNewsSignals$Builder() {
    super(DotsShared$SourceInfo$BreakingNewsSignals.DEFAULT_INSTANCE);
  }
}
