/*
 * Builds GNewsExtension messages, starting each builder from the message's shared default
 * instance.
 */
package com.google.apps.dots.android.newsstand;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GNewsExtensionOuterClass$GNewsExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public GNewsExtensionOuterClass$GNewsExtension$Builder() {
    // Seeds the builder with that default.
    super(GNewsExtensionOuterClass$GNewsExtension.DEFAULT_INSTANCE);
  }
}
