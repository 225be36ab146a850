/*
 * Wraps one listener with an executor that posts to a Handler on the given looper, so every
 * notifier runs on that looper's thread. Calling clear() makes notifications still waiting in the
 * queue find no listener and do nothing.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Holds a listener and calls it on its looper, until cleared. */
public final class ListenerHolder<L> {
    private final Executor executor;
    private volatile L listener;
    public final ListenerHolder$ListenerKey listenerKey;

    ListenerHolder(Looper looper, L listener, String tag) {
        Handler handler = new Handler(looper);
        // Posting through the Handler moves each notification off the caller's thread onto the
        // looper's thread.
        this.executor = handler::post;
        this.listener = listener;
        this.listenerKey = new ListenerHolder$ListenerKey(listener, tag);
    }

    public void notifyListener(ListenerHolder$Notifier notifier) {
        executor.execute(() -> {
            // The listener is read once into a local so a clear() racing with this task cannot
            // null it between the check and the call.
            L current = listener;
            if (current != null) {
                notifier.notifyListener(current);
            }
        });
    }

    public void clear() {
        listener = null;
    }
}
