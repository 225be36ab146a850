package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Root$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$Root$Builder() {
    super(DotsSyncV3$Root.DEFAULT_INSTANCE);
  }
}
