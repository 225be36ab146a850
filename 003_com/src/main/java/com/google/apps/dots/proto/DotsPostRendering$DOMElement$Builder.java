/*
 * Builder for DOMElement messages in the protobuf lite runtime; DOMElement's dynamic method
 * returns a new one whenever a builder is requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$DOMElement$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$DOMElement, DotsPostRendering$DOMElement$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$DOMElement$Builder() {
        // Seeded with DOMElement's shared default instance as its starting message.
        super(DotsPostRendering$DOMElement.DEFAULT_INSTANCE);
    }
}
