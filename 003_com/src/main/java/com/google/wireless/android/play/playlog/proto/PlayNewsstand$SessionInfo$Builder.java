/*
 * Builder for the session-info message, starting from its shared default instance; it adds no
 * setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SessionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SessionInfo$Builder() {
        super(PlayNewsstand$SessionInfo.DEFAULT_INSTANCE);
    }
}
