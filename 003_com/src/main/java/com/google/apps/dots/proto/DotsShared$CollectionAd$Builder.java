/*
 * Builder for CollectionAd messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$CollectionAd$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$CollectionAd$Builder() {
    super(DotsShared$CollectionAd.DEFAULT_INSTANCE);
  }
}
