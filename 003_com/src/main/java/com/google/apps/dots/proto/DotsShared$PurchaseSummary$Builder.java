/*
 * Builder for PurchaseSummary, a message with no fields; PurchaseSummary's dynamicMethod returns a
 * new one when asked for a builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PurchaseSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PurchaseSummary$Builder() {
    // Starts from the shared default instance.
    super(DotsShared$PurchaseSummary.DEFAULT_INSTANCE);
  }
}
