// Stand-in for TikTok's PropagatedFluentFuture (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing.contrib.concurrent;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A FluentFuture that completes as the future it is made from does. */
public final class PropagatedFluentFuture<V> extends FluentFuture<V> {
  private PropagatedFluentFuture(ListenableFuture<V> delegate) {
    setFuture(delegate);
  }

  public static <V> PropagatedFluentFuture<V> from(ListenableFuture<V> future) {
    if (future instanceof PropagatedFluentFuture) {
      return (PropagatedFluentFuture<V>) future;
    }
    return new PropagatedFluentFuture<>(future);
  }
}
