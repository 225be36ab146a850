/*
 * Builder for DOMAttribute messages, which hold a name and a value, adding no setters to the
 * inherited lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$DOMAttribute$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$DOMAttribute, DotsPostRendering$DOMAttribute$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Seeds the builder with the shared default instance, in which both strings are empty.
     */
    DotsPostRendering$DOMAttribute$Builder() {
        super(DotsPostRendering$DOMAttribute.DEFAULT_INSTANCE);
    }
}
