/*
 * Builder for MultiOffer messages. It starts every build from the shared, empty default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MultiOffer$Builder extends GeneratedMessageLite$Builder<DotsShared$MultiOffer, DotsShared$MultiOffer$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MultiOffer$Builder() {
    super(DotsShared$MultiOffer.DEFAULT_INSTANCE);
  }
}
