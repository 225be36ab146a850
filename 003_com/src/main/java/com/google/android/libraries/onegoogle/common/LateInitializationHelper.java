package com.google.android.libraries.onegoogle.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds work back until its owner is initialized (for example a fragment recreated by the system
 * before the app hands it its manager), then runs it in order on the main thread.
 */
public final class LateInitializationHelper {
  /** An owner that tells whether it has been initialized. */
  public interface Initializable {
    boolean isInitialized();
  }

  private final Initializable initializable;
  private final List<Runnable> pending = new ArrayList<>();

  public LateInitializationHelper(Initializable initializable) {
    this.initializable = initializable;
  }

  /** Runs now when the owner is initialized, else once {@link #onInitialize} is called. */
  public void runAfterInitialize(Runnable runnable) {
    if (initializable.isInitialized()) {
      runnable.run();
    } else {
      pending.add(runnable);
    }
  }

  /** Called by the owner once it is initialized: runs the work held back. */
  public void onInitialize() {
    List<Runnable> toRun = new ArrayList<>(pending);
    pending.clear();
    for (Runnable runnable : toRun) {
      runnable.run();
    }
  }
}
