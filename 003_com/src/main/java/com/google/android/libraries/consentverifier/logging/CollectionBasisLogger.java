package com.google.android.libraries.consentverifier.logging;

import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

/** A logger for VerificationFailureLog events. */
public interface CollectionBasisLogger {

  /** Triggers the logging of the VerificationFailureLog. */
  void logEvent(VerificationFailureLogOuterClass$VerificationFailureLog event);
}
