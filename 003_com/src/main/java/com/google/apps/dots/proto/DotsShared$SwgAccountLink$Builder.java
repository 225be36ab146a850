/*
 * Starts a SwgAccountLink builder from the shared default instance, so an unset link has status 0
 * and an empty label id.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SwgAccountLink$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SwgAccountLink$Builder() {
    super(DotsShared$SwgAccountLink.DEFAULT_INSTANCE);
  }
}
