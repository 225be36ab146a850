package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$AllEditionsPreferences$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$AllEditionsPreferences$Builder() {
    super(DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE);
  }
}
