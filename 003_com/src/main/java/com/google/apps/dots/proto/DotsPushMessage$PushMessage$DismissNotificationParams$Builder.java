/*
 * Builder that starts from the DismissNotificationParams default instance and adds no setters
 * beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$DismissNotificationParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$DismissNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$DismissNotificationParams.DEFAULT_INSTANCE);
  }
}
