/*
 * Builder for the TextFadeIn message. It adds no setters of its own, so it can only yield messages
 * derived from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$TextFadeIn$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$TextFadeIn, DotsImmersiveRenderingContent$TextFadeIn$Builder> implements MessageLiteOrBuilder {
    DotsImmersiveRenderingContent$TextFadeIn$Builder() {
        // Seeding from DEFAULT_INSTANCE means a builder built without changes gives a message
        // whose five int fields are all 0.
        super(DotsImmersiveRenderingContent$TextFadeIn.DEFAULT_INSTANCE);
    }
}
