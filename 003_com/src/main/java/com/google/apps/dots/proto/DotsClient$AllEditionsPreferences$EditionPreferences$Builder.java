/*
 * Builder for EditionPreferences messages, seeded with the shared default instance; it adds
 * nothing to the base lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$AllEditionsPreferences$EditionPreferences$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$AllEditionsPreferences$EditionPreferences$Builder() {
    super(DotsClient$AllEditionsPreferences$EditionPreferences.DEFAULT_INSTANCE);
  }
}
