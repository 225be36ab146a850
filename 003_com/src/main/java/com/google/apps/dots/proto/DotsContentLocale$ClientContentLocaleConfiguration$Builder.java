/*
 * Builder for the client content locale configuration message, starting from its shared default
 * instance and adding no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ClientContentLocaleConfiguration$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ClientContentLocaleConfiguration$Builder() {
    super(DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE);
  }
}
