/*
 * Callback that receives a single result value of type V.
 */
package com.google.android.youtube.player.common;

public interface AsyncResult$Listener<V> {
    void onResult(V result);
}
