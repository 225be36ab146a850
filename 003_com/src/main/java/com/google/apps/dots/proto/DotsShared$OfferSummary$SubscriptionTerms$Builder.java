/*
 * Builder for SubscriptionTerms. SubscriptionTerms.dynamicMethod returns a new one in case 4, and
 * it starts with both periods unset.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$SubscriptionTerms$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$SubscriptionTerms$Builder() {
    super(DotsShared$OfferSummary$SubscriptionTerms.DEFAULT_INSTANCE);
  }
}
