/*
 * Builds SuggestItemGroupSummary messages, starting from the default instance that class creates
 * and registers in its static block.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SuggestItemGroupSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SuggestItemGroupSummary$Builder() {
    super(DotsShared$SuggestItemGroupSummary.DEFAULT_INSTANCE);
  }
}
