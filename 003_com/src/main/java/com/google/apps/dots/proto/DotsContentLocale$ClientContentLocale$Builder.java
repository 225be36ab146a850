/*
 * Builder for the client content locale message; it starts from the shared default instance and
 * adds no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ClientContentLocale$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ClientContentLocale$Builder() {
    super(DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE);
  }
}
