/*
 * Builds DotsFinsky$ImageInfo messages from its DEFAULT_INSTANCE; ImageInfo declares no fields, so
 * each build yields an empty message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$ImageInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$ImageInfo$Builder() {
    super(DotsFinsky$ImageInfo.DEFAULT_INSTANCE);
  }
}
