// Stand-in for Play services measurement's component interface (the worker-thread check each engine piece offers).
package com.google.android.gms.measurement.internal;

public interface ScionComponents {
  void checkOnWorkerThread();
}
