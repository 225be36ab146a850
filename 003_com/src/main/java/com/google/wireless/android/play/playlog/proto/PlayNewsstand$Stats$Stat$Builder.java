/*
 * Builder for a single stat entry, a stat type and a long value, starting from its shared default
 * instance.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Stats$Stat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$Stats$Stat$Builder() {
        super(PlayNewsstand$Stats$Stat.DEFAULT_INSTANCE);
    }
}
