/*
 * Builds Promotion$AndroidSystemEvent messages through protobuf lite's generic builder and
 * declares no setters.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AndroidSystemEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AndroidSystemEvent$Builder() {
        // Begins from the default instance, so a field never set keeps its default.
        super(Promotion$AndroidSystemEvent.DEFAULT_INSTANCE);
    }
}
