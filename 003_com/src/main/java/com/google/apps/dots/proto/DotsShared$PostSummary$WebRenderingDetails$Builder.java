/*
 * Builder for the WebRenderingDetails message, handed that message's shared default instance as
 * the empty message it starts from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PostSummary$WebRenderingDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PostSummary$WebRenderingDetails$Builder() {
    super(DotsShared$PostSummary$WebRenderingDetails.DEFAULT_INSTANCE);
  }
}
