/*
 * Supplies a CollectionBasisLogger whose two logEvent overloads have empty bodies, so any
 * verification failure record handed to it is dropped.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.common.base.Optional;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

/** An implementation of CollectionBasisLogger which no-ops. */
final class VoidLogger implements CollectionBasisLogger {
  public VoidLogger() {}

  @Override
  public void logEvent(VerificationFailureLogOuterClass$VerificationFailureLog verificationFailureLog) {}

  /**
   * Neither argument is read, so a null record or an absent Optional passes without error.
   */
  @Override
  public void logEvent(
      VerificationFailureLogOuterClass$VerificationFailureLog verificationFailureLog,
      Optional optionalExtensionInfo) {}
}
