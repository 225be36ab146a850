/*
 * Builds a NotificationsUpdateThreadStateByTokenRequest through two setters that write into the
 * builder's own copy of the message. Each setter calls copyOnWrite first, throws
 * NullPointerException on a null value through getClass, stores the field and sets a presence bit:
 * 1 for token and 2 for threadStateUpdate. The setters return this, so calls can be chained, and
 * the order of the two calls does not change the result.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsUpdateThreadStateByTokenRequest$Builder extends GeneratedMessageLite$Builder<NotificationsUpdateThreadStateByTokenRequest, NotificationsUpdateThreadStateByTokenRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsUpdateThreadStateByTokenRequest$Builder() {
        super(NotificationsUpdateThreadStateByTokenRequest.DEFAULT_INSTANCE);
    }

    public final NotificationsUpdateThreadStateByTokenRequest$Builder setToken(String value) {
        copyOnWrite();
        NotificationsUpdateThreadStateByTokenRequest message = this.instance;
        value.getClass();
        message.token_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final NotificationsUpdateThreadStateByTokenRequest$Builder setThreadStateUpdate(ThreadStateUpdate value) {
        copyOnWrite();
        NotificationsUpdateThreadStateByTokenRequest message = this.instance;
        value.getClass();
        message.threadStateUpdate_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
