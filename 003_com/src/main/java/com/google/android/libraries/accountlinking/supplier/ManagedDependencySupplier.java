package com.google.android.libraries.accountlinking.supplier;

/** A dependency supplier that can be shut down. */
public interface ManagedDependencySupplier {

  /**
   * Called when the supplier is no longer needed.
   */
  void shutdown();

}
