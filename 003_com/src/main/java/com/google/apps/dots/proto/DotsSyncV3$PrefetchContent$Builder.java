/*
 * Builder for the PrefetchContent lite message; it starts from that message's default instance and
 * adds no methods to the base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$PrefetchContent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$PrefetchContent$Builder() {
    super(DotsSyncV3$PrefetchContent.DEFAULT_INSTANCE);
  }
}
