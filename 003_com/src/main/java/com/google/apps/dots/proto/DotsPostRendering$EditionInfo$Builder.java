/*
 * Builder for EditionInfo messages, which hold a bit field and an app id string; EditionInfo's
 * dynamic method creates one on request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$EditionInfo$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$EditionInfo, DotsPostRendering$EditionInfo$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$EditionInfo$Builder() {
        // Seeded with EditionInfo's shared default instance.
        super(DotsPostRendering$EditionInfo.DEFAULT_INSTANCE);
    }
}
