package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Node$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$Node$Builder() {
    super(DotsSyncV3$Node.DEFAULT_INSTANCE);
  }
}
