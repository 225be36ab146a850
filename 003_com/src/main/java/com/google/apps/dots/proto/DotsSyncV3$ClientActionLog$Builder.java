package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$ClientActionLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$ClientActionLog$Builder() {
    super(DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE);
  }
}
