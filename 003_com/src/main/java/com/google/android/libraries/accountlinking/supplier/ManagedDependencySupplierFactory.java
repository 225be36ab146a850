package com.google.android.libraries.accountlinking.supplier;

import android.content.Context;

/** A factory to provide instances of {@link ManagedDependencySupplier}. */
public final class ManagedDependencySupplierFactory {
  /**
   * Each call builds a new DefaultManagedDependencySupplier for the given host and port; nothing
   * is cached.
   */
  public static ManagedDependencySupplier newDefaultManagedDependencySupplier(
      Context context, String host, int port) {
    return new DefaultManagedDependencySupplier(context, host, port);
  }
}
