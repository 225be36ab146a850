/*
 * Identifies a listener registration by the exact listener object plus its tag, so two keys match
 * only for the very same listener instance registered under an equal tag.
 */
package com.google.android.gms.common.api.internal;

import java.util.Objects;

/** Names a registered listener: the listener and the tag it was registered under. */
public final class ListenerHolder$ListenerKey {
    private final Object listener;
    private final String tag;

    public ListenerHolder$ListenerKey(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerHolder$ListenerKey)) {
            return false;
        }
        ListenerHolder$ListenerKey other = (ListenerHolder$ListenerKey) o;
        // The listener is compared by reference rather than equals(), which keeps this consistent
        // with the identityHashCode used below; the tag must be non-null for the comparison to
        // run.
        return listener == other.listener && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }
}
