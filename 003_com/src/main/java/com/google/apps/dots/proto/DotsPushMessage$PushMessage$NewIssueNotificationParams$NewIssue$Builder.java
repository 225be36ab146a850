/*
 * Builder for the NewIssue message that starts from its default instance and declares no setters
 * of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue$Builder extends GeneratedMessageLite$Builder<DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue, DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in this package can create one; the NewIssue message's builder
     * request does so.
     */
    DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue$Builder() {
        super(DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue.DEFAULT_INSTANCE);
    }
}
