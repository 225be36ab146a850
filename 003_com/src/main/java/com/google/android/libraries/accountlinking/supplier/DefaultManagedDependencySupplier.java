package com.google.android.libraries.accountlinking.supplier;

import android.content.Context;

/**
 * The default supplier: it holds the application context and the linking service's host and port
 * for the clients built from it, until it is shut down.
 */
final class DefaultManagedDependencySupplier implements ManagedDependencySupplier {
  final Context context;
  final String host;
  final int port;
  private boolean shutDown;

  DefaultManagedDependencySupplier(Context context, String host, int port) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.host = host;
    this.port = port;
  }

  @Override
  public synchronized void shutdown() {
    shutDown = true;
  }
}
