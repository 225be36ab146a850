/*
 * Builder of the GnewsChimeRenderPayload message, starting from its default instance; its type
 * arguments let the base builder's methods return the message and this builder without casts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GnewsChimeRenderPayload$Builder extends GeneratedMessageLite$Builder<DotsShared$GnewsChimeRenderPayload, DotsShared$GnewsChimeRenderPayload$Builder> implements MessageLiteOrBuilder {
  public DotsShared$GnewsChimeRenderPayload$Builder() {
    super(DotsShared$GnewsChimeRenderPayload.DEFAULT_INSTANCE);
  }
}
