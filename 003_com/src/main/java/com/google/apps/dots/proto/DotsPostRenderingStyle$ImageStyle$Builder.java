/*
 * Builder for the image style message with id, elevation, corner radius and tint color. It is
 * created by the message's new-builder case and seeded from its shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$ImageStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$ImageStyle, DotsPostRenderingStyle$ImageStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$ImageStyle$Builder() {
    super(DotsPostRenderingStyle$ImageStyle.DEFAULT_INSTANCE);
  }
}
