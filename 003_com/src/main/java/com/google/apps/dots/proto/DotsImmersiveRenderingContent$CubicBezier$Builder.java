/*
 * Builder for CubicBezier messages, starting from the default instance whose x1, y1, x2 and y2 are
 * all 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsImmersiveRenderingContent$CubicBezier$Builder extends GeneratedMessageLite$Builder<DotsImmersiveRenderingContent$CubicBezier, DotsImmersiveRenderingContent$CubicBezier$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private; CubicBezier's dispatch method creates it.
     */
    DotsImmersiveRenderingContent$CubicBezier$Builder() {
        super(DotsImmersiveRenderingContent$CubicBezier.DEFAULT_INSTANCE);
    }
}
