/*
 * Builder for OfferSummary messages. A new one starts empty, from DEFAULT_INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$Builder() {
    super(DotsShared$OfferSummary.DEFAULT_INSTANCE);
  }
}
