/*
 * Builder for DeviceRegistrationRequest messages. It starts from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DeviceRegistrationRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DeviceRegistrationRequest$Builder() {
    super(DotsShared$DeviceRegistrationRequest.DEFAULT_INSTANCE);
  }
}
