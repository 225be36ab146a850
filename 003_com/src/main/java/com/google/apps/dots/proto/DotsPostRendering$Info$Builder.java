/*
 * Builds DotsPostRendering$Info messages by relying on the protobuf-lite builder base for all
 * field handling.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Info$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Info, DotsPostRendering$Info$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so other code reaches it through Info's dispatch method, which creates one;
     * it starts from DEFAULT_INSTANCE with no sub-info set.
     */
    DotsPostRendering$Info$Builder() {
        super(DotsPostRendering$Info.DEFAULT_INSTANCE);
    }
}
