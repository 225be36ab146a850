/*
 * Builds merch info card messages through the protobuf lite builder, seeded with the message's
 * default instance; no setters are defined here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MerchInfoCard$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MerchInfoCard$Builder() {
    super(DotsShared$MerchInfoCard.DEFAULT_INSTANCE);
  }
}
