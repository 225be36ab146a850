/*
 * Builds DotsPostRendering$List messages, which declare no fields, through the protobuf-lite
 * builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$List$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$List, DotsPostRendering$List$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only List's dispatch method creates it; it seeds the base with DEFAULT_INSTANCE, the sole
     * prototype it needs.
     */
    DotsPostRendering$List$Builder() {
        super(DotsPostRendering$List.DEFAULT_INSTANCE);
    }
}
