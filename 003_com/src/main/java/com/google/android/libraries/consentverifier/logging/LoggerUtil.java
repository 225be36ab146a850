package com.google.android.libraries.consentverifier.logging;

import com.google.common.base.Throwables;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierFeatures;
import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

/** Utility for logging in consent verifier. */
public final class LoggerUtil {
  /** Returns the stack trace of {@code t}, cut to the configured maximum size if non-negative. */
  public static String stackTraceAsString(Throwable t) {
    String stackTraceString = Throwables.getStackTraceAsString(t);
    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    long maxStackTraceSize =
        CollectionBasisVerifierFeatures.INSTANCE
            .get()
            .maxStackTraceSize();
    int stringLength = stackTraceString.length();
    // A negative maximum means no limit. For example, a maximum of 100 on a 250-char trace keeps
    // 100 chars, and a maximum of -1 keeps all 250. The int cast only runs when the maximum is
    // below the length, so it cannot overflow.
    int cutIndex =
        maxStackTraceSize < stringLength && maxStackTraceSize >= 0
            ? (int) maxStackTraceSize
            : stringLength;
    return stackTraceString.substring(0, cutIndex);
  }
}
