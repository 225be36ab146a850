/*
 * Builder for AudioContent messages that holds one audio field; it starts from the default
 * instance and uses inherited builder methods for every change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$AudioContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$AudioContent, DotsPostRendering$AudioContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$AudioContent$Builder() {
        super(DotsPostRendering$AudioContent.DEFAULT_INSTANCE);
    }
}
