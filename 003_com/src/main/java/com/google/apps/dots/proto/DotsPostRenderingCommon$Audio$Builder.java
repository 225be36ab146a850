/*
 * Protobuf-lite builder for Audio, a message wrapping one AttachmentRef; the package-private
 * constructor starts it from Audio's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$Audio$Builder extends GeneratedMessageLite$Builder<DotsPostRenderingCommon$Audio, DotsPostRenderingCommon$Audio$Builder> implements MessageLiteOrBuilder
{
  DotsPostRenderingCommon$Audio$Builder()
  {
    super(DotsPostRenderingCommon$Audio.DEFAULT_INSTANCE);
  }
}
