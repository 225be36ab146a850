/*
 * Builder for OfferPayment. The message's dynamicMethod returns a new one of these when asked for
 * a builder (case 4).
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$OfferPayment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$OfferPayment$Builder() {
    super(DotsShared$OfferSummary$OfferPayment.DEFAULT_INSTANCE);
  }
}
