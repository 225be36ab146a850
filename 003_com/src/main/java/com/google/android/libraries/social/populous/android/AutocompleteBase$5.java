/*
 * Callback for the per-account Phenotype flag update: on success it logs latency under metric id
 * 51, and on failure it only writes a warning, so no latency is recorded then.
 */
package com.google.android.libraries.social.populous.android;

import android.util.Log;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

/** The Phenotype flags were updated for the account: its time is logged. */
final class AutocompleteBase$5 implements FutureCallback {
  private final AutocompleteBase base;
  private final Stopwatch stopwatch;

  AutocompleteBase$5(AutocompleteBase base, Stopwatch stopwatch) {
    this.base = base;
    this.stopwatch = stopwatch;
  }

  @Override
  public void onSuccess(Object result) {
    base.metricLogger.logLatency$ar$edu(51, stopwatch, com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds.EMPTY);
  }

  @Override
  public void onFailure(Throwable t) {
    Log.w("Autocomplete", "Phenotype flag update failed", t);
  }
}
