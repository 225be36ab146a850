package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$ClientAction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$ClientAction$Builder() {
    super(DotsSyncV3$ClientAction.DEFAULT_INSTANCE);
  }
}
