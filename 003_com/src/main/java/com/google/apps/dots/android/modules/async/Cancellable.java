package com.google.apps.dots.android.modules.async;

/** Something an {@link AsyncToken} cancels when it is destroyed. */
public interface Cancellable {
  void cancel();
}
