/*
 * Builder for the Share message nested in SourceInfo. It is seeded with the default instance and
 * adds no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$Share$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$Share$Builder() {
    super(DotsShared$SourceInfo$Share.DEFAULT_INSTANCE);
  }
}
