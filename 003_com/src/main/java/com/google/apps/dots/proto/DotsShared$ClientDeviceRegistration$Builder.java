/*
 * Builds ClientDeviceRegistration messages, starting from the shared default instance and
 * declaring no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientDeviceRegistration$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientDeviceRegistration$Builder() {
    super(DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE);
  }
}
