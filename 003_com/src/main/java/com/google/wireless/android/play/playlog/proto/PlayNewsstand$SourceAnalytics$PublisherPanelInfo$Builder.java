/*
 * Builder for the source-analytics publisher-panel message, starting from its shared default
 * instance; it adds no setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$PublisherPanelInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$PublisherPanelInfo$Builder() {
        super(PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE);
    }
}
