// Stand-in for the YouTube player library's pending result of a player request: it holds the
// listeners waiting for the value. Without a player service no value arrives.
package com.google.android.youtube.player.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class f {
  final Class<?> type;
  private final List<Object> listeners = new ArrayList<>();

  public f(Class<?> type) {
    this.type = type;
  }

  /** Sets the value of a result no one waits for. */
  public static void d$ar$ds$afb3bd85_0(Object value) {
  }

  public final void addListener$ar$class_merging$f08ef899_0(Object listener, Executor executor) {
    listeners.add(listener);
  }

  public final void removeListener$ar$class_merging$cfe4ee9e_0(Object listener) {
    listeners.remove(listener);
  }
}
