/*
 * Builder for SwgDetails. It starts from the default, where both strings are empty, and
 * dynamicMethod creates it in case 4.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$SwgDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$SwgDetails$Builder() {
    super(DotsShared$OfferSummary$SwgDetails.DEFAULT_INSTANCE);
  }
}
