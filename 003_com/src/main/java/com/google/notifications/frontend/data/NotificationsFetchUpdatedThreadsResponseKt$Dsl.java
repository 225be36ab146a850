/*
 * Edits a fetch-updated-threads response through its builder. The syncVersion getter and setter
 * pass straight through to it. getNotificationThread gives a live list that reads builder.instance
 * and appends through addNotificationThread, and _build returns the built response after a null
 * check.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationsFetchUpdatedThreadsResponseKt$Dsl {
    public final NotificationsFetchUpdatedThreadsResponse$Builder _builder;

    public NotificationsFetchUpdatedThreadsResponseKt$Dsl(NotificationsFetchUpdatedThreadsResponse$Builder notificationsFetchUpdatedThreadsResponse$Builder) {
        this._builder = notificationsFetchUpdatedThreadsResponse$Builder;
    }

    public final NotificationsFetchUpdatedThreadsResponse _build() {
        GeneratedMessageLite build = this._builder.build();
        build.getClass();
        return (NotificationsFetchUpdatedThreadsResponse) build;
    }

    public final long getSyncVersion() {
        return this._builder.getSyncVersion();
    }

    public final void setSyncVersion(long value) {
        this._builder.setSyncVersion(value);
    }

    /** The response's threads; what is added to this list is added to the response. */
    public final java.util.List<FrontendNotificationThread> getNotificationThread() {
        // Each call makes a new anonymous view over the same builder. Size and items are read
        // fresh every time, so threads added through any view or through the builder show at once.
        return new java.util.AbstractList<FrontendNotificationThread>() {
            @Override
            public FrontendNotificationThread get(int index) {
                return (FrontendNotificationThread) ((NotificationsFetchUpdatedThreadsResponse) _builder.instance).notificationThread_.get(index);
            }

            @Override
            public int size() {
                return ((NotificationsFetchUpdatedThreadsResponse) _builder.instance).notificationThread_.size();
            }

            @Override
            public void add(int index, FrontendNotificationThread value) {
                // Only appends are accepted: with 2 threads, add(2, t) goes to the builder while
                // add(1, t) throws UnsupportedOperationException and leaves the list unchanged.
                if (index != size()) {
                    throw new UnsupportedOperationException();
                }
                _builder.addNotificationThread(value);
            }
        };
    }
}
