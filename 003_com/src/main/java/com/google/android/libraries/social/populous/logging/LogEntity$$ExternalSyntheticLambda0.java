/*
 * Guava predicate that is true only when its argument is one of two Provenance constants.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.Provenance;
import com.google.common.base.Predicate;

/** Whether a provenance is the cloud's or the server autocomplete's. */
public final class LogEntity$$ExternalSyntheticLambda0 implements Predicate {
  public static final LogEntity$$ExternalSyntheticLambda0 INSTANCE = new LogEntity$$ExternalSyntheticLambda0();

  @Override
  public final boolean apply(Object provenance) {
    // This is a reference comparison, so null or any other object gives false.
    return provenance == Provenance.CLOUD || provenance == Provenance.PAPI_AUTOCOMPLETE;
  }
}
