/*
 * Builder for the viewport-width condition message. The message's new-builder case constructs it,
 * and it starts from that message's shared default instance rather than from an empty object.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$Condition$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$Condition, DotsPostRenderingStyle$Condition$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$Condition$Builder() {
    super(DotsPostRenderingStyle$Condition.DEFAULT_INSTANCE);
  }
}
