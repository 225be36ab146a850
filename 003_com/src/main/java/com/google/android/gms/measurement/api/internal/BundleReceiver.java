/*
 * Passes a Bundle from a binder callback thread to a caller that blocks for it with a timeout.
 * returnBundle stores the Bundle and notifies under the reference's monitor. waitForObject waits
 * only if nothing has arrived yet, then returns whatever is stored. waitForString unwraps the "r"
 * entry as a String.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/** Implement a callback so defer object extracting to client side. */
public final class BundleReceiver extends IBundleReceiver$Stub {

  private final AtomicReference<Bundle> reference = new AtomicReference<>();
  /**
   * Guarded by the reference's monitor; it lets waitForObject skip waiting when the callback ran
   * before the wait began.
   */
  private boolean valueHasReturned;

  public static final Object unwrap$ar$ds(Bundle bundle, Class clazz) {
    if (bundle == null) {
      return null;
    }
    Object obj = bundle.get("r");
    if (obj == null) {
      return null;
    }
    try {
      return clazz.cast(obj);
    } catch (ClassCastException e) {
      Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", clazz.getCanonicalName(), obj.getClass().getCanonicalName()), e);
      throw e;
    }
  }

  @Override
  public final void returnBundle(Bundle bundle) {
    synchronized (reference) {
      try {
        reference.set(bundle);
        valueHasReturned = true;
      } finally {
        reference.notify();
      }
    }
  }

  public final Bundle waitForObject(long timeout) {
    synchronized (reference) {
      if (!valueHasReturned) {
        try {
          // A timeout of 0 waits with no limit; if time runs out with no callback, the stored
          // value is still null.
          reference.wait(timeout);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return reference.get();
    }
  }

  public final String waitForString(long timeout) {
    Bundle bundle = waitForObject(timeout);
    if (bundle != null) {
      return (String) unwrap$ar$ds(bundle, String.class);
    }
    return null;
  }
}
