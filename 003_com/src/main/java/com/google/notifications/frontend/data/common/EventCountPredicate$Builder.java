/*
 * Builds EventCountPredicate messages starting from their default instance, using inherited
 * methods only.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventCountPredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EventCountPredicate$Builder() {
        super(EventCountPredicate.DEFAULT_INSTANCE);
    }
}
