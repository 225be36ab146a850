/*
 * Builder of the VersionedCount message, starting from its default instance; the Kotlin Dsl that
 * wraps it sets the fields.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionedCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VersionedCount$Builder() {
        super(VersionedCount.DEFAULT_INSTANCE);
    }
}
