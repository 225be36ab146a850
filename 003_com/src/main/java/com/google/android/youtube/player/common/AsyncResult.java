/*
 * Lets callers attach and detach result listeners, each paired with an Executor.
 */
package com.google.android.youtube.player.common;

import java.util.concurrent.Executor;

public interface AsyncResult<V> {
    void addListener(AsyncResult$Listener<V> listener, Executor executor);
    void removeListener(AsyncResult$Listener<V> listener) ;
}
