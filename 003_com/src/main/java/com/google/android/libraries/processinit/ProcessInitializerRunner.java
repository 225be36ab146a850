package com.google.android.libraries.processinit;

import java.util.Map;

/**
 * The process-initialization library's runner:
 * it holds the application's initializers by their slot until the application has run them (the
 * application clears {@link #plugins} then). No early setup is asked for.
 */
public final class ProcessInitializerRunner {
  public final boolean earlyInitRequired;
  public Map<ProcessInitializer$Order, ProcessInitializer> plugins;

  public ProcessInitializerRunner(
      Object disableUiCheck, Map<ProcessInitializer$Order, ProcessInitializer> initializers) {
    this.earlyInitRequired = false;
    this.plugins = initializers;
  }
}
