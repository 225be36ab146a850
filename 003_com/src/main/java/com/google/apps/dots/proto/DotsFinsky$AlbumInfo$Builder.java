/*
 * Builds DotsFinsky$AlbumInfo messages from its DEFAULT_INSTANCE; AlbumInfo declares no fields, so
 * each build yields an empty message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$AlbumInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$AlbumInfo$Builder() {
    super(DotsFinsky$AlbumInfo.DEFAULT_INSTANCE);
  }
}
