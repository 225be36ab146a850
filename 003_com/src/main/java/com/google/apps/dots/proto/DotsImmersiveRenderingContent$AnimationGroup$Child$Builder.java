/*
 * Builder for AnimationGroup Child messages; it starts from Child's default, where childCase_ is
 * 0, so hasAnimation and hasAnimationGroup both return false.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$AnimationGroup$Child$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$AnimationGroup$Child, DotsImmersiveRenderingContent$AnimationGroup$Child$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; Child's dispatch method creates it on request.
     */
    DotsImmersiveRenderingContent$AnimationGroup$Child$Builder() {
        super(DotsImmersiveRenderingContent$AnimationGroup$Child.DEFAULT_INSTANCE);
    }
}
