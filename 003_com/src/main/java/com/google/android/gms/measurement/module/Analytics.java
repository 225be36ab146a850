/*
 * Lazily creates one process-wide Analytics instance from the Scion obtained for the given
 * context; every later call returns that same instance, and only the first caller creates it.
 */
package com.google.android.gms.measurement.module;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.Scion;

public class Analytics {

  private static volatile Analytics singleton;

  public Analytics(Scion scion) {
    Preconditions.checkNotNull(scion);
  }

  public static Analytics getInstance(Context context) {
    // Standard double-check locking with a volatile.
    if (singleton == null) {
      // Creation is serialized on the class object; the second null check stops a thread that
      // waited here from building a second instance.
      synchronized (Analytics.class) {
        if (singleton == null) {
          Scion scion = Scion.getInstance(context);
          singleton = new Analytics(scion);
        }
      }
    }
    return singleton;
  }
}
