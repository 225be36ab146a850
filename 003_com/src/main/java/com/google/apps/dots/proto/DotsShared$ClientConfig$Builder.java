/*
 * Builds ClientConfig messages; the builder begins from ClientConfig's shared default instance and
 * has no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientConfig$Builder() {
    super(DotsShared$ClientConfig.DEFAULT_INSTANCE);
  }
}
