/*
 * Supplies log data that is empty in every respect: each lookup returns an absent Optional, an
 * empty log source, or an already completed future holding null, and the QoS hook does nothing, so
 * callers get an answer at once without waiting on the auth future they pass.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The provider of events to drop: an empty log source, which the handlers log nothing for. */
public final class MobileSpecClearcutRouter$$ExternalSyntheticLambda0 implements ClearcutEventDataProvider {
  @Override
  public final Optional getClearcutEventCode(LogEvent logEvent) {
    return Absent.INSTANCE;
  }

  @Override
  public final ListenableFuture getClearcutExperimentIds(ListenableFuture auth) {
    // The auth future is ignored; the returned future is already done, with null as its value.
    return Futures.immediateFuture(null);
  }

  @Override
  public final String getClearcutLogSource(LogEvent logEvent) {
    return "";
  }

  @Override
  public final ListenableFuture getClearcutPayload(LogEvent logEvent, ListenableFuture auth) {
    return Futures.immediateFuture(null);
  }

  /**
   * There is nothing to report, so the hook returns without doing any work.
   */
  @Override
  public final void getClearcutQosTier$ar$edu$ar$ds(LogEvent logEvent) {
  }

  @Override
  public final ListenableFuture getClearcutTestCodes(LogEvent logEvent, ListenableFuture auth) {
    return Futures.immediateFuture(null);
  }

  @Override
  public final Optional getCollectionBasisLogVerifier(LogEvent logEvent) {
    return Absent.INSTANCE;
  }

  @Override
  public final Optional getComplianceProductData(LogEvent logEvent) {
    return Absent.INSTANCE;
  }
}
