/*
 * Builder for AnimationGroup messages, starting from the default whose children list is the shared
 * empty list.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$AnimationGroup$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$AnimationGroup, DotsImmersiveRenderingContent$AnimationGroup$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; AnimationGroup's dispatch method creates one when asked for a builder.
     */
    DotsImmersiveRenderingContent$AnimationGroup$Builder() {
        super(DotsImmersiveRenderingContent$AnimationGroup.DEFAULT_INSTANCE);
    }
}
