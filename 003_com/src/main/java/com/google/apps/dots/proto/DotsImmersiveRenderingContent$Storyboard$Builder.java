/*
 * Builder for Storyboard messages, seeded from the default where animationCase_ is 0, so none of
 * the has* methods for the animation choice returns true.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$Storyboard$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$Storyboard, DotsImmersiveRenderingContent$Storyboard$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; Storyboard's dispatch method creates it.
     */
    DotsImmersiveRenderingContent$Storyboard$Builder() {
        super(DotsImmersiveRenderingContent$Storyboard.DEFAULT_INSTANCE);
    }
}
