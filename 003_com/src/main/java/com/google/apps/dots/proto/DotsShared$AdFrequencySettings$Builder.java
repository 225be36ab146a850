/*
 * Builder for AdFrequencySettings messages; it begins from the shared default instance and defines
 * no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFrequencySettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFrequencySettings$Builder() {
    super(DotsShared$AdFrequencySettings.DEFAULT_INSTANCE);
  }
}
