/*
 * Builds SuggestQueryTerm messages, which carry no fields, starting from the default instance
 * SuggestQueryTerm registers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SuggestQueryTerm$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SuggestQueryTerm$Builder() {
    super(DotsShared$SuggestQueryTerm.DEFAULT_INSTANCE);
  }
}
