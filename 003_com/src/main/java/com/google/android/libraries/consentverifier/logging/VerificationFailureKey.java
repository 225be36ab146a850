package com.google.android.libraries.consentverifier.logging;

/** Identifies a kind of verification failure: the message's proto id and the failure. */
abstract class VerificationFailureKey {
  public abstract Long protoId();

  public abstract int verificationFailure$ar$edu$f1a4e1f5_0();
}
