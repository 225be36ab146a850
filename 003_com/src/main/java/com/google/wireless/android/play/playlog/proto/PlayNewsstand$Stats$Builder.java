/*
 * Builder for the stats message, which holds a list of stat entries, starting from its shared
 * default instance.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Stats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$Stats$Builder() {
        super(PlayNewsstand$Stats.DEFAULT_INSTANCE);
    }
}
