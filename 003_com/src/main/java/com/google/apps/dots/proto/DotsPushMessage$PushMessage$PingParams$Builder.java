/*
 * Builder that starts from the PingParams default instance and declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$PingParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$PingParams$Builder() {
    super(DotsPushMessage$PushMessage$PingParams.DEFAULT_INSTANCE);
  }
}
