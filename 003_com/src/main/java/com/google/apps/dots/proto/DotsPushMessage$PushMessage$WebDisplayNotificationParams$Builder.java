/*
 * Builder that starts from the WebDisplayNotificationParams default instance and declares no
 * setters beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$WebDisplayNotificationParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$WebDisplayNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$WebDisplayNotificationParams.DEFAULT_INSTANCE);
  }
}
