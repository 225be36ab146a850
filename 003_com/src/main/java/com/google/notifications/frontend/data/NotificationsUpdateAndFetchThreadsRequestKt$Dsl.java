/*
 * Holds a request builder so DSL-style code can set request fields through the _builder field it
 * wraps.
 */
package com.google.notifications.frontend.data;

public final class NotificationsUpdateAndFetchThreadsRequestKt$Dsl {
    public final NotificationsUpdateAndFetchThreadsRequest$Builder _builder;

    public NotificationsUpdateAndFetchThreadsRequestKt$Dsl(NotificationsUpdateAndFetchThreadsRequest$Builder builder) {
        this._builder = builder;
    }
}
