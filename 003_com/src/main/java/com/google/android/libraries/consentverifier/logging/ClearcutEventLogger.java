/*
 * Implements CollectionBasisLogger by turning each non-null verification failure log into a
 * Clearcut event, tagging it with a fixed event code and sending it asynchronously; a null event
 * is silently ignored.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

/** Logs verification failure events to Clearcut. */
public final class ClearcutEventLogger implements CollectionBasisLogger {

  /** Event code set on each logged event. */
  private static final int EVENT_CODE = 1;

  private final ClearcutLogger logger;

  public ClearcutEventLogger(ClearcutLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void logEvent(VerificationFailureLogOuterClass$VerificationFailureLog event) {
    if (event != null) {
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      // The event code must be set on the builder before logAsync dispatches it, and logAsync
      // returns without waiting for delivery.
      AbstractLogEventBuilder logEventBuilder = this.logger.newEvent(event);
      logEventBuilder.setEventCode$ar$ds(EVENT_CODE);
      logEventBuilder.logAsync();
    }
  }
}
