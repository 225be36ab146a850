/*
 * Builds DotsPostRendering$PostInfo messages and leaves all field handling to the protobuf-lite
 * builder base it extends.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$PostInfo$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$PostInfo, DotsPostRendering$PostInfo$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only PostInfo's dispatch method creates it; it starts from DEFAULT_INSTANCE, so postId and
     * originalUrl begin as empty strings.
     */
    DotsPostRendering$PostInfo$Builder() {
        super(DotsPostRendering$PostInfo.DEFAULT_INSTANCE);
    }
}
