/*
 * Wraps a non-null response builder in a new DSL object; getClass() throws NullPointerException on
 * a null builder.
 */
package com.google.notifications.frontend.data;

public final class NotificationsFetchLatestThreadsRequestKt$Dsl$Companion
{
    public static final NotificationsFetchLatestThreadsRequestKt$Dsl _create$ar$ds$20dbf00c_0(NotificationsFetchLatestThreadsRequest$Builder builder) {
        builder.getClass();
        return new NotificationsFetchLatestThreadsRequestKt$Dsl(builder);
    }
}
