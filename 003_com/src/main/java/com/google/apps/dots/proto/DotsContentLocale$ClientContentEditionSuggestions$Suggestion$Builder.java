/*
 * Builder for one suggestion within client content edition suggestions, starting from its shared
 * default instance and adding no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ClientContentEditionSuggestions$Suggestion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ClientContentEditionSuggestions$Suggestion$Builder() {
    super(DotsContentLocale$ClientContentEditionSuggestions$Suggestion.DEFAULT_INSTANCE);
  }
}
