package com.google.android.libraries.consentverifier.flags;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierFeatures;
import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

/** Static accessors for consent verifier flags. */
public final class Flags {

  /** Returns the cooldown period in milliseconds between failure logs. */
  public static long failureLogCooldownPeriodMs() {
    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    // Fetched on every call rather than cached, so callers always get the value the feature
    // supplier currently holds.
    return CollectionBasisVerifierFeatures.INSTANCE.get().failureLogCooldownPeriodMs();
  }

  /** Returns whether the verifier logs verification failures. */
  public static boolean enableLogging() {
    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    // Also read on every call, so logging can be switched without rebuilding this class.
    return CollectionBasisVerifierFeatures.INSTANCE.get().enableLogging();
  }
}
