/*
 * Builder for the font message, which holds an attachment, weight, italic flag and local name. It
 * begins from the message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$Font$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$Font, DotsPostRenderingStyle$Font$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$Font$Builder() {
    super(DotsPostRenderingStyle$Font.DEFAULT_INSTANCE);
  }
}
