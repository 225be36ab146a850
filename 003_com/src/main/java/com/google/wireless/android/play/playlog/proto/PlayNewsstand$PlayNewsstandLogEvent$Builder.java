/*
 * Builder for the top-level log event message; it only hands the event's shared default instance
 * to the lite base builder and adds no setters.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$PlayNewsstandLogEvent$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$PlayNewsstandLogEvent, PlayNewsstand$PlayNewsstandLogEvent$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$PlayNewsstandLogEvent$Builder() {
        super(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE);
    }
}
