/*
 * Builder that starts from the NewIssueNotificationParams default instance and adds no setters
 * beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$NewIssueNotificationParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPushMessage$PushMessage$NewIssueNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$NewIssueNotificationParams.DEFAULT_INSTANCE);
  }
}
