/*
 * Builder for CollectionDetails, seeded with its default instance; it adds no setters and extends
 * the lite builder without type arguments.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WebPageSummary$CollectionDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$WebPageSummary$CollectionDetails$Builder() {
    super(DotsShared$WebPageSummary$CollectionDetails.DEFAULT_INSTANCE);
  }
}
