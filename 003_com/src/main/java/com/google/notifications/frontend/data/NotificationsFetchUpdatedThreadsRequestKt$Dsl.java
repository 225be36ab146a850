package com.google.notifications.frontend.data;

/**
 * Wraps the given builder by reference; no copy is taken.
 */
public final class NotificationsFetchUpdatedThreadsRequestKt$Dsl {
    public final NotificationsFetchUpdatedThreadsRequest$Builder _builder;

    public NotificationsFetchUpdatedThreadsRequestKt$Dsl(NotificationsFetchUpdatedThreadsRequest$Builder notificationsFetchUpdatedThreadsRequest$Builder) {
        this._builder = notificationsFetchUpdatedThreadsRequest$Builder;
    }
}
