/*
 * Builds TileEvents$TileEvent messages with the protobuf lite builder, starting from its shared
 * default instance.
 */
package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TileEvents$TileEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TileEvents$TileEvent$Builder() {
        super(TileEvents$TileEvent.DEFAULT_INSTANCE);
    }
}
