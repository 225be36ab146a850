/*
 * Builds GNewsUserState messages, starting each builder from the message's shared default
 * instance.
 */
package com.google.apps.dots.android.newsstand;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GNewsUserStateOuterClass$GNewsUserState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public GNewsUserStateOuterClass$GNewsUserState$Builder() {
    // Seeds the builder with that default.
    super(GNewsUserStateOuterClass$GNewsUserState.DEFAULT_INSTANCE);
  }
}
