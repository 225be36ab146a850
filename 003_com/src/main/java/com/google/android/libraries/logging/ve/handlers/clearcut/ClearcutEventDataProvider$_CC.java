package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The defaults of ClearcutEventDataProvider: no experiment ids and no test codes. */
public final class ClearcutEventDataProvider$_CC {
  private ClearcutEventDataProvider$_CC() {
  }

  public static ListenableFuture $default$getClearcutExperimentIds$ar$ds() {
    return Futures.immediateFuture(null);
  }

  public static ListenableFuture $default$getClearcutTestCodes$ar$ds() {
    return Futures.immediateFuture(null);
  }
}
