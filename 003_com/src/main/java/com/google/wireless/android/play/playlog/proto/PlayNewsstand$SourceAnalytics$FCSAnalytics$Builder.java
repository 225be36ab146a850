/*
 * Builder for the source-analytics FCS analytics message, starting from its shared default
 * instance; it adds no setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$FCSAnalytics$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$FCSAnalytics$Builder() {
        super(PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE);
    }
}
