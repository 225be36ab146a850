/*
 * Builds ChannelSettingInfo messages: each setter makes the builder's message private, stores the
 * value, sets that field's bit in bitField0_ and returns the builder so calls chain.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder() {
    super(DotsShared$ClientDeviceRegistration$ChannelSettingInfo.DEFAULT_INSTANCE);
  }

  /** The channel's state (1 enabled, 2 disabled); its presence bit is 0x1. */
  public final DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder setState(int state) {
    // Must come before the writes, so neither the shared default nor an already built message is
    // changed.
    copyOnWrite();
    DotsShared$ClientDeviceRegistration$ChannelSettingInfo info =
        (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) this.instance;
    info.bitField0_ |= 1;
    info.state_ = state;
    return this;
  }

  /** The channel's id; its presence bit is 0x2. */
  public final DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder setChannelId(String channelId) {
    // Throws NullPointerException on a null id before any change, leaving the builder as it was.
    channelId.getClass();
    copyOnWrite();
    DotsShared$ClientDeviceRegistration$ChannelSettingInfo info =
        (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) this.instance;
    info.bitField0_ |= 2;
    info.channelId_ = channelId;
    return this;
  }
}
