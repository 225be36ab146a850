/*
 * Builder for DeviceRegistrationResponse messages. It starts from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DeviceRegistrationResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DeviceRegistrationResponse$Builder() {
    super(DotsShared$DeviceRegistrationResponse.DEFAULT_INSTANCE);
  }
}
