/*
 * Starts a lite builder for SuggestAllOptions from the shared default instance; it declares no
 * setters, so only inherited builder methods change its copy.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$SuggestAllOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$SuggestAllOptions$Builder() {
    super(DotsShared$ClientLink$SuggestAllOptions.DEFAULT_INSTANCE);
  }
}
