/*
 * Builder for OfferSpotlight messages, seeded from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSpotlight$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSpotlight$Builder() {
    super(DotsShared$OfferSpotlight.DEFAULT_INSTANCE);
  }
}
