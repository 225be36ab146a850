/*
 * Builder for the referrer message, starting from its shared default instance; it adds no setters
 * of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Referrer$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$Referrer$Builder() {
        super(PlayNewsstand$Referrer.DEFAULT_INSTANCE);
    }
}
