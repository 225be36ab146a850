// Stand-in for Play services' ConnectionTracker: binds and unbinds service connections on the
// caller's context (the tracking of the real one is left out).
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class ConnectionTracker {
  private static final ConnectionTracker INSTANCE = new ConnectionTracker();

  private ConnectionTracker() {
  }

  public static ConnectionTracker getInstance() {
    return INSTANCE;
  }

  public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
    return context.bindService(intent, connection, flags);
  }

  public void unbindService(Context context, ServiceConnection connection) {
    try {
      context.unbindService(connection);
    } catch (IllegalArgumentException e) {
      // Not bound: nothing to undo.
    }
  }
}
