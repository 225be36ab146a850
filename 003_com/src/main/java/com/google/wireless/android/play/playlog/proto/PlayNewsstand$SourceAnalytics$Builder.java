/*
 * Builder for the source-analytics message whose setters write one field on the builder's
 * instance, OR that field's has-bit into bitField0_ and return the builder so calls chain.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$SourceAnalytics, PlayNewsstand$SourceAnalytics$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$Builder() {
        super(PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$SourceAnalytics$Builder setClusterId(String value) {
    // Runs before any write so a message already built from this builder is not changed by later
    // setter calls.
    copyOnWrite();
    PlayNewsstand$SourceAnalytics msg = instance;
    msg.clusterId_ = value;
    msg.bitField0_ |= 0x400;
    return this;
  }

  public PlayNewsstand$SourceAnalytics$Builder setContentId(PlayNewsstand$ContentId value) {
    // A null value throws NullPointerException here, before copyOnWrite or any field or has-bit
    // changes.
    value.getClass();
    copyOnWrite();
    PlayNewsstand$SourceAnalytics msg = instance;
    msg.contentId_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }
}
