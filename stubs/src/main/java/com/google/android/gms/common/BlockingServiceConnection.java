// Stand-in for Play services' BlockingServiceConnection: a service connection whose binder a worker
// thread waits for, taken once.
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection implements ServiceConnection {
  private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
  private boolean used;

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    binders.add(service);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }

  /** Waits for the binder of the connected service; a connection is taken only once. */
  public IBinder getService() throws InterruptedException {
    if (used) {
      throw new IllegalStateException("Cannot call get on this connection more than once");
    }
    used = true;
    return binders.take();
  }
}
