/*
 * Builder for a SourceInfo message. It starts from the default instance and adds no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$Builder() {
    super(DotsShared$SourceInfo.DEFAULT_INSTANCE);
  }
}
