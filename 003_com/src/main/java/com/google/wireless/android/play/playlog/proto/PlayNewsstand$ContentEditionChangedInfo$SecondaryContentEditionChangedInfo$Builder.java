/*
 * Builder for the per-secondary-edition change message, which holds the previous and new edition
 * ids and the change source; it declares no setters and starts from the shared default instance.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo, PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo$Builder() {
        super(PlayNewsstand$ContentEditionChangedInfo$SecondaryContentEditionChangedInfo.DEFAULT_INSTANCE);
    }
}
