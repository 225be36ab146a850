/*
 * Builder for AppFamilyInfo messages that begins from the registered default instance; it defines
 * no setters, leaving all edits to the inherited protobuf builder methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$AppFamilyInfo$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$AppFamilyInfo, DotsPostRendering$AppFamilyInfo$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$AppFamilyInfo$Builder() {
        super(DotsPostRendering$AppFamilyInfo.DEFAULT_INSTANCE);
    }
}
