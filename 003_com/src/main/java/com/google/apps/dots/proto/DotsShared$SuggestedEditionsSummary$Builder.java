/*
 * Builds SuggestedEditionsSummary messages, starting from the default instance whose three string
 * fields all begin as empty strings.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SuggestedEditionsSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SuggestedEditionsSummary$Builder() {
    super(DotsShared$SuggestedEditionsSummary.DEFAULT_INSTANCE);
  }
}
