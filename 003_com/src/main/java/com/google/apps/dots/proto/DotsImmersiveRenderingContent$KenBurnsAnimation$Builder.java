/*
 * Builder for KenBurnsAnimation messages; from the default, bitField0_ is 0, so every has* method
 * returns false and getPanDirection returns PAN_DIRECTION_X_AND_Y.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$KenBurnsAnimation$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$KenBurnsAnimation, DotsImmersiveRenderingContent$KenBurnsAnimation$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; KenBurnsAnimation's dispatch method creates it.
     */
    DotsImmersiveRenderingContent$KenBurnsAnimation$Builder() {
        super(DotsImmersiveRenderingContent$KenBurnsAnimation.DEFAULT_INSTANCE);
    }
}
