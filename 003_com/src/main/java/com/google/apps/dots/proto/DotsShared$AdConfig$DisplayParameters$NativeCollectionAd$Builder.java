/*
 * Builder for the NativeCollectionAd message, with no setters of its own; its constructor hands
 * that message's shared default instance to the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdConfig$DisplayParameters$NativeCollectionAd$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdConfig$DisplayParameters$NativeCollectionAd$Builder() {
    super(DotsShared$AdConfig$DisplayParameters$NativeCollectionAd.DEFAULT_INSTANCE);
  }
}
