/*
 * Immutable value pairing a proto id with a verification failure code; equals and hashCode cover
 * both fields, so instances can serve as map or set keys.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.protos.collection_basis_verifier.logging.VerificationFailureEnum$VerificationFailure;

final class AutoValue_VerificationFailureKey extends VerificationFailureKey {

  private final Long protoId;
  private final int verificationFailure;

  public AutoValue_VerificationFailureKey(Long protoId, int verificationFailure) {
    this.protoId = protoId;
    this.verificationFailure = verificationFailure;
  }

  @Override
  public final Long protoId() {
    return protoId;
  }

  @Override
  public final int verificationFailure$ar$edu$f1a4e1f5_0() {
    return verificationFailure;
  }

  @Override
  public final String toString() {
    // The failure is printed through the enum's getNumber helper, not as the bare field.
    return "VerificationFailureKey{"
        + "protoId=" + protoId
        + ", "
        + "verificationFailure=" + VerificationFailureEnum$VerificationFailure.getNumber$ar$edu$f4f25676_0(verificationFailure)
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any VerificationFailureKey with the same
    // protoId and failure code is equal.
    if (o instanceof VerificationFailureKey) {
      VerificationFailureKey that = (VerificationFailureKey) o;
      return this.protoId.equals(that.protoId())
          && this.verificationFailure == that.verificationFailure$ar$edu$f1a4e1f5_0();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003, then XORing its hash, so swapping field
    // order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= protoId.hashCode();
    h$ *= 1000003;
    h$ ^= verificationFailure;
    return h$;
  }

}
