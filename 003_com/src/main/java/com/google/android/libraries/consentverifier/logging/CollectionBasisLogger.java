package com.google.android.libraries.consentverifier.logging;

import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

/** A logger for VerificationFailureLog events. */
public interface CollectionBasisLogger {

  /** Triggers the logging of the VerificationFailureLog. */
  void logEvent(VerificationFailureLogOuterClass$VerificationFailureLog event);

  /** Logs the VerificationFailureLog; extension info is dropped unless a logger takes it. */
  default void logEvent(
      VerificationFailureLogOuterClass$VerificationFailureLog event,
      com.google.common.base.Optional optionalExtensionInfo) {
    logEvent(event);
  }
}
