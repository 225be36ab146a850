/*
 * Builder for ListData messages, started from the shared default instance so it begins with no
 * fields set.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ListData$Builder() {
        super(ListData.DEFAULT_INSTANCE);
    }
}
