/*
 * Builder for the TiltPan message, whose only field is a float. With no setters here, it can only
 * produce messages like the default, where rangeDegrees is 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$TiltPan$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$TiltPan, DotsImmersiveRenderingContent$TiltPan$Builder> implements MessageLiteOrBuilder {
    DotsImmersiveRenderingContent$TiltPan$Builder() {
        super(DotsImmersiveRenderingContent$TiltPan.DEFAULT_INSTANCE);
    }
}
