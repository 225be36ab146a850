// Stand-in for Play services measurement's component base: a piece of the measurement engine that
// holds its Scion and reaches the engine's shared parts through it.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class ScionBase {
  protected final Scion scion;

  public ScionBase(Scion scion) {
    this.scion = scion;
  }

  public Context getContext() {
    return scion.context;
  }

  public Monitor getMonitor() {
    return scion.getMonitor();
  }

  public Scion.PersistedConfig getPersistedConfig() {
    return scion.getPersistedConfig();
  }

  public Scion.Config getConfig() {
    return scion.config;
  }

  public Utils getUtils() {
    return scion.getUtils();
  }

  public void checkOnWorkerThread() {
    scion.checkOnWorkerThread();
  }
}
