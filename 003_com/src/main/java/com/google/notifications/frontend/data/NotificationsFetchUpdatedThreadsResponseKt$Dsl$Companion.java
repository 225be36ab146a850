/*
 * Creates a DSL object over the given response builder; getClass() rejects a null builder with
 * NullPointerException.
 */
package com.google.notifications.frontend.data;

public final class NotificationsFetchUpdatedThreadsResponseKt$Dsl$Companion
{
    public static final NotificationsFetchUpdatedThreadsResponseKt$Dsl _create$ar$ds$5798b132_0(NotificationsFetchUpdatedThreadsResponse$Builder builder) {
        builder.getClass();
        return new NotificationsFetchUpdatedThreadsResponseKt$Dsl(builder);
    }
}
