/*
 * Builds SuggestSearchResults messages, which carry no fields, starting from the default instance
 * that class registers at load.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SuggestSearchResults$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SuggestSearchResults$Builder() {
    super(DotsShared$SuggestSearchResults.DEFAULT_INSTANCE);
  }
}
