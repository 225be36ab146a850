/*
 * Builder for LocalThreadState that starts from the shared default instance and appends
 * reply-history strings.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalThreadState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LocalThreadState$Builder() {
        super(LocalThreadState.DEFAULT_INSTANCE);
    }

    public final void addReplyHistory$ar$ds(final String s) {
        // copyOnWrite runs first so the builder edits its own instance and not one already
        // returned by build or the default.
        this.copyOnWrite();
        final LocalThreadState localThreadState = (LocalThreadState)this.instance;
        final LocalThreadState default_INSTANCE = LocalThreadState.DEFAULT_INSTANCE;
        // The list may be the shared empty list or a built, unmodifiable one, so it is swapped for
        // a mutable copy before add.
        localThreadState.ensureReplyHistoryIsMutable();
        localThreadState.replyHistory_.add(s);
    }
}
