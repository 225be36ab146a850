/*
 * Callback for the Phenotype registration future: on success it logs the stopwatch's latency under
 * metric id 50; a failure is logged as a warning only and no latency is recorded.
 */
package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

/** The Phenotype registration finished: its time is logged; a failure does not stop anything. */
final class AutocompleteBase$4 implements FutureCallback {
  private final AutocompleteBase base;
  private final Stopwatch stopwatch;

  AutocompleteBase$4(AutocompleteBase base, Stopwatch stopwatch) {
    this.base = base;
    this.stopwatch = stopwatch;
  }

  @Override
  public void onSuccess(Object result) {
    base.metricLogger.logLatency$ar$edu(50, stopwatch, com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds.EMPTY);
  }

  @Override
  public void onFailure(Throwable t) {
    Log.w("Autocomplete", "Phenotype registration failed", t);
  }
}
