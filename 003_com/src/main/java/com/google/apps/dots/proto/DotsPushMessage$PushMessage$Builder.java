package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$Builder() {
    super(DotsPushMessage$PushMessage.DEFAULT_INSTANCE);
  }
}
