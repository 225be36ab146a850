/*
 * Builder of the GaramondOnboardingConfig message; it passes the message's shared default instance
 * to the lite base builder as its starting state.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GaramondOnboardingConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GaramondOnboardingConfig$Builder() {
    super(DotsShared$GaramondOnboardingConfig.DEFAULT_INSTANCE);
  }
}
