/*
 * Builder for the source-analytics deep-now marker message, starting from its shared default
 * instance; it adds no setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$DeepNowMarker$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$DeepNowMarker$Builder() {
        super(PlayNewsstand$SourceAnalytics$DeepNowMarker.DEFAULT_INSTANCE);
    }
}
