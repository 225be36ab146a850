package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class ListenerHolders {
    private ListenerHolders() {}

    public static <L> ListenerHolder<L> createListenerHolder(L listener, Looper looper, String tag) {
        return new ListenerHolder<>(looper, listener, tag);
    }

    public static ListenerHolder$ListenerKey createListenerKey(Object listener, String tag) {
        return new ListenerHolder$ListenerKey(listener, tag);
    }
}
