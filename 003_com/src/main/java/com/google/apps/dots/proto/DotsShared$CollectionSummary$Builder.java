/*
 * Builder for CollectionSummary messages, typed by message and builder. It starts from the
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$CollectionSummary$Builder extends GeneratedMessageLite$Builder<DotsShared$CollectionSummary, DotsShared$CollectionSummary$Builder> implements MessageLiteOrBuilder {
  public DotsShared$CollectionSummary$Builder() {
    super(DotsShared$CollectionSummary.DEFAULT_INSTANCE);
  }
}
