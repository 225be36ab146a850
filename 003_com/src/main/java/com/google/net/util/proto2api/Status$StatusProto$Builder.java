/*
 * Builder for Status$StatusProto messages; it is seeded with the shared default instance, so a
 * fresh builder starts with every field unset.
 */
package com.google.net.util.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Status$StatusProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Status$StatusProto$Builder() {
        super(Status$StatusProto.DEFAULT_INSTANCE);
    }
}
