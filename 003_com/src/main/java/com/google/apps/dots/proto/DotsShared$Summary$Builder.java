/*
 * Starts a builder for the Summary message from its shared default instance; the message info
 * lists no fields to set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Summary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Summary$Builder() {
    super(DotsShared$Summary.DEFAULT_INSTANCE);
  }
}
