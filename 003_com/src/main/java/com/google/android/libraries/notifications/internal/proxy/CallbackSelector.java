package com.google.android.libraries.notifications.internal.proxy;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.common.base.Optional;
import java.util.List;

/** Allows the SDK to select a callback, optionally for a given thread. */
public interface CallbackSelector<T> {
  /**
   * The result is Optional, so callers must handle having no callback.
   */
  Optional<T> get(ChimeThread thread);

  Optional<T> get$ar$ds$4bf3827d_0();

  /** The callback of the threads: theirs when they all pick the same one, else the default. */
  Optional<T> get(List<ChimeThread> threads);
}
