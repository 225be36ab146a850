/*
 * Builder for the horizontal rule style message, covering id, length, thickness, color and
 * alignment. It starts from the shared default instance, whose alignment field is preset to 2.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$HorizontalRuleStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$HorizontalRuleStyle, DotsPostRenderingStyle$HorizontalRuleStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$HorizontalRuleStyle$Builder() {
    super(DotsPostRenderingStyle$HorizontalRuleStyle.DEFAULT_INSTANCE);
  }
}
