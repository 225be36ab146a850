/*
 * Static factories for holders and keys; the instance set is backed by a WeakHashMap, so the
 * holders it contains can be collected once nothing else references them.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Makes listener holders; an instance keeps the holders a client registered. */
public final class ListenerHolders {
    /**
     * Set membership uses identity equality, since ListenerHolder overrides neither equals nor
     * hashCode.
     */
    public final Set<ListenerHolder> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static <L> ListenerHolder<L> createListenerHolder(L listener, Looper looper, String tag) {
        return new ListenerHolder<>(looper, listener, tag);
    }

    /**
     * Builds a key equal to the one a holder made from this listener and tag carries.
     */
    public static ListenerHolder$ListenerKey createListenerKey(Object listener, String tag) {
        return new ListenerHolder$ListenerKey(listener, tag);
    }
}
