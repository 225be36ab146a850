/*
 * Builder for Iframe messages, which carry a url, width, height and height source; Iframe's
 * dynamic method creates one on request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Iframe$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Iframe, DotsPostRendering$Iframe$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$Iframe$Builder() {
        // Seeded with Iframe's shared default instance.
        super(DotsPostRendering$Iframe.DEFAULT_INSTANCE);
    }
}
