package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wrapper around the builder; _build finishes it into a response.
 */
public final class NotificationsFetchUpdatedThreadsResponseKt$Dsl {
    public final NotificationsFetchUpdatedThreadsResponse$Builder _builder;

    public NotificationsFetchUpdatedThreadsResponseKt$Dsl(NotificationsFetchUpdatedThreadsResponse$Builder notificationsFetchUpdatedThreadsResponse$Builder) {
        this._builder = notificationsFetchUpdatedThreadsResponse$Builder;
    }

    public final NotificationsFetchUpdatedThreadsResponse _build() {
        GeneratedMessageLite build = this._builder.build();
        // build() returns the base type, so null-check it and then cast.
        build.getClass();
        return (NotificationsFetchUpdatedThreadsResponse) build;
    }
}
