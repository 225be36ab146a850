/*
 * Lite builder for the summary message that carries a generation timestamp and a disclaimer link.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps the values for a Prelude summary.
 */
public final class DotsShared$PreludeSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PreludeSummary$Builder() {
    // Starts from the shared empty instance that the message's static initializer registers.
    super(DotsShared$PreludeSummary.DEFAULT_INSTANCE);
  }

}
