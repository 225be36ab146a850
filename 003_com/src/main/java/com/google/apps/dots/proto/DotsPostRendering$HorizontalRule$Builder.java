/*
 * Builder for HorizontalRule messages; HorizontalRule's dynamic method creates it, and all editing
 * goes through the protobuf lite base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$HorizontalRule$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$HorizontalRule, DotsPostRendering$HorizontalRule$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$HorizontalRule$Builder() {
        // The default instance has its presence bit clear, so a message built without edits
        // reports false from hasHorizontalRuleStyleId.
        super(DotsPostRendering$HorizontalRule.DEFAULT_INSTANCE);
    }
}
