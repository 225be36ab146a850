/*
 * Builder for Animation messages, seeded from Animation.DEFAULT_INSTANCE so that edits start from
 * the shared default.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$Animation$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$Animation, DotsImmersiveRenderingContent$Animation$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; Animation's dispatch method creates one in the case that returns a builder.
     */
    DotsImmersiveRenderingContent$Animation$Builder() {
        super(DotsImmersiveRenderingContent$Animation.DEFAULT_INSTANCE);
    }
}
