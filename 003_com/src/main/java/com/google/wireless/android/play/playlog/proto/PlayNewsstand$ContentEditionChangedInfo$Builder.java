/*
 * Builder for the content edition change message, started from its shared default instance; it
 * declares no setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ContentEditionChangedInfo$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ContentEditionChangedInfo, PlayNewsstand$ContentEditionChangedInfo$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ContentEditionChangedInfo$Builder() {
        super(PlayNewsstand$ContentEditionChangedInfo.DEFAULT_INSTANCE);
    }
}
