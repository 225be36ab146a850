/*
 * Builds merchandising shelf summary messages through the protobuf lite builder, which the
 * constructor seeds with the message's default instance; no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MerchandisingShelfSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MerchandisingShelfSummary$Builder() {
    super(DotsShared$MerchandisingShelfSummary.DEFAULT_INSTANCE);
  }
}
