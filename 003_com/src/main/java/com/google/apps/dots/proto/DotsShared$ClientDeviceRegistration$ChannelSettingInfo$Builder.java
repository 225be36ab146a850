package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder() {
    super(DotsShared$ClientDeviceRegistration$ChannelSettingInfo.DEFAULT_INSTANCE);
  }
}
