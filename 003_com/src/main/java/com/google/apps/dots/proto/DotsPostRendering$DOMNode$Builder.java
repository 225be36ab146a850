/*
 * Builder for DOMNode messages in the protobuf lite runtime; DOMNode's dynamic method creates one
 * whenever a builder is requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$DOMNode$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$DOMNode, DotsPostRendering$DOMNode$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$DOMNode$Builder() {
        // Seeded with DOMNode's shared default instance as its starting message.
        super(DotsPostRendering$DOMNode.DEFAULT_INSTANCE);
    }
}
