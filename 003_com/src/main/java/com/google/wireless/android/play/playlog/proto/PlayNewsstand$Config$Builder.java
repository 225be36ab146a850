/*
 * Builder for the config message that adds nothing to the lite base builder; it starts from the
 * config's shared default instance.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Config$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Config, PlayNewsstand$Config$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Config$Builder() {
        super(PlayNewsstand$Config.DEFAULT_INSTANCE);
    }
}
