/*
 * Builder for RentalTerms. RentalTerms.dynamicMethod creates one in its builder case, starting
 * from DEFAULT_INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$RentalTerms$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$RentalTerms$Builder() {
    super(DotsShared$OfferSummary$RentalTerms.DEFAULT_INSTANCE);
  }
}
