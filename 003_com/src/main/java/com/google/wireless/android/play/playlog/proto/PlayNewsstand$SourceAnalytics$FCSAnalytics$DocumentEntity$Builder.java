/*
 * Builder for the FCS analytics document-entity message, which holds two float scores, starting
 * from its shared default instance; it adds no setters.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity$Builder() {
        super(PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity.DEFAULT_INSTANCE);
    }
}
