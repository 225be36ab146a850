package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$DisplayNotificationParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$DisplayNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$DisplayNotificationParams.DEFAULT_INSTANCE);
  }
}
