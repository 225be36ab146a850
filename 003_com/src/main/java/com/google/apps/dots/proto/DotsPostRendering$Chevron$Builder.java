/*
 * Builder for Chevron messages that declares no setters and relies entirely on the inherited lite
 * builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Chevron$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Chevron, DotsPostRendering$Chevron$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Starts from Chevron's shared default instance.
     */
    DotsPostRendering$Chevron$Builder() {
        super(DotsPostRendering$Chevron.DEFAULT_INSTANCE);
    }
}
