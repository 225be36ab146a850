/*
 * Builder for the client content edition suggestions message, starting from its shared default
 * instance and adding no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ClientContentEditionSuggestions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ClientContentEditionSuggestions$Builder() {
    super(DotsContentLocale$ClientContentEditionSuggestions.DEFAULT_INSTANCE);
  }
}
