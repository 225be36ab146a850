/*
 * Builder for ContinuationSummary messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContinuationSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ContinuationSummary$Builder() {
    super(DotsShared$ContinuationSummary.DEFAULT_INSTANCE);
  }
}
