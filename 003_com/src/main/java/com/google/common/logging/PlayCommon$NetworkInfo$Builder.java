/*
 * Builder for NetworkInfo messages, seeded from the shared default instance; all its behaviour
 * comes from the protobuf lite builder base.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayCommon$NetworkInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayCommon$NetworkInfo$Builder() {
        super(PlayCommon$NetworkInfo.DEFAULT_INSTANCE);
    }
}
