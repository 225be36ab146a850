/*
 * Builds DotsPostRendering$PublisherMetadataContent messages, and the protobuf-lite builder base
 * handles their logo image, text content and style id.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$PublisherMetadataContent$Builder
        extends GeneratedMessageLite$Builder<DotsPostRendering$PublisherMetadataContent, DotsPostRendering$PublisherMetadataContent$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only the message's dispatch method creates it; it starts from DEFAULT_INSTANCE, where both
     * has-checks are false and the style id is empty.
     */
    DotsPostRendering$PublisherMetadataContent$Builder() {
        super(DotsPostRendering$PublisherMetadataContent.DEFAULT_INSTANCE);
    }
}
