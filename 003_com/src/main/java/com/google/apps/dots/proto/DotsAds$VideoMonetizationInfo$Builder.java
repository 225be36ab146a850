/*
 * Builder for DotsAds$VideoMonetizationInfo, returned by that message's dynamic method and started
 * from its DEFAULT_INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsAds$VideoMonetizationInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsAds$VideoMonetizationInfo$Builder() {
    super(DotsAds$VideoMonetizationInfo.DEFAULT_INSTANCE);
  }
}
