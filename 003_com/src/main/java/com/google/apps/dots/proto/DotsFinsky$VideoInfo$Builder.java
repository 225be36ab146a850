/*
 * Builds DotsFinsky$VideoInfo messages from its DEFAULT_INSTANCE; VideoInfo declares no fields, so
 * each build yields an empty message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$VideoInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$VideoInfo$Builder() {
    super(DotsFinsky$VideoInfo.DEFAULT_INSTANCE);
  }
}
