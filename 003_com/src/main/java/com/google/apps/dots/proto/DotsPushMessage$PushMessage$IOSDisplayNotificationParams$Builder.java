/*
 * Builder that starts from the IOSDisplayNotificationParams default instance and declares no
 * setters beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$IOSDisplayNotificationParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$IOSDisplayNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$IOSDisplayNotificationParams.DEFAULT_INSTANCE);
  }
}
