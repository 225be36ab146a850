/*
 * Builder for SpanStyle messages; it starts from the shared default instance and adds no field
 * setters, so it offers only the base builder's operations.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$SpanStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$SpanStyle, DotsPostRenderingStyle$SpanStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$SpanStyle$Builder() {
    super(DotsPostRenderingStyle$SpanStyle.DEFAULT_INSTANCE);
  }
}
