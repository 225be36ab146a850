/*
 * Builder for SwgPsvDetails. It starts from the default, where publicationId_ and
 * openAuthServiceID_ are empty, and the message's dynamicMethod case 4 creates it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OfferSummary$SwgPsvDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OfferSummary$SwgPsvDetails$Builder() {
    super(DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE);
  }
}
