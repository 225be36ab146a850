/*
 * Protobuf-lite builder for AttachmentRef, whose three string fields default to empty; the
 * package-private constructor starts it from AttachmentRef's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$AttachmentRef$Builder extends GeneratedMessageLite$Builder<DotsPostRenderingCommon$AttachmentRef, DotsPostRenderingCommon$AttachmentRef$Builder> implements MessageLiteOrBuilder
{
  DotsPostRenderingCommon$AttachmentRef$Builder()
  {
    super(DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE);
  }
}
