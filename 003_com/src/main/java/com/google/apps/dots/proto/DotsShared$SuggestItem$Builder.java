/*
 * Builds SuggestItem messages for search suggestions, starting from the default instance
 * SuggestItem creates and registers statically.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SuggestItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SuggestItem$Builder() {
    super(DotsShared$SuggestItem.DEFAULT_INSTANCE);
  }
}
