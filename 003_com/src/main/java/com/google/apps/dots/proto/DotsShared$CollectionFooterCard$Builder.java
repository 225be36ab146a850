/*
 * Builder for CollectionFooterCard messages, typed by message and builder. It starts from the
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$CollectionFooterCard$Builder extends GeneratedMessageLite$Builder<DotsShared$CollectionFooterCard, DotsShared$CollectionFooterCard$Builder> implements MessageLiteOrBuilder {
  public DotsShared$CollectionFooterCard$Builder() {
    super(DotsShared$CollectionFooterCard.DEFAULT_INSTANCE);
  }
}
