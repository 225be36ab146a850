/*
 * Builder for KeyFrame messages; its package-private constructor starts from KeyFrame's shared
 * default instance, and KeyFrame's dispatch method creates it when asked for a new builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$KeyFrame$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$KeyFrame, DotsImmersiveRenderingContent$KeyFrame$Builder> implements MessageLiteOrBuilder {
    DotsImmersiveRenderingContent$KeyFrame$Builder() {
        super(DotsImmersiveRenderingContent$KeyFrame.DEFAULT_INSTANCE);
    }
}
