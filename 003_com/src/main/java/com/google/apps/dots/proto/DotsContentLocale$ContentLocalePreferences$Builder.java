package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ContentLocalePreferences$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ContentLocalePreferences$Builder() {
    super(DotsContentLocale$ContentLocalePreferences.DEFAULT_INSTANCE);
  }
}
