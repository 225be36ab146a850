package com.google.android.libraries.notifications.internal.proxy;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.common.base.Optional;

/** Allows the SDK to select a callback, optionally for a given thread. */
public interface CallbackSelector {
  /**
   * The result is Optional, so callers must handle having no callback.
   */
  Optional get(ChimeThread thread);

  Optional get$ar$ds$4bf3827d_0();
}
