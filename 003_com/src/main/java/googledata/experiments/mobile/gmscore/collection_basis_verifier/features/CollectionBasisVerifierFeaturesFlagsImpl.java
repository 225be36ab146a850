/*
 * Backs the collection basis verifier's three settings with file-backed phenotype flags from
 * GmscoreCollectionBasisVerifier's factory. Each accessor reads its flag through get() on every
 * call and unboxes the value with a cast.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.GmscoreCollectionBasisVerifier;

/**
 * Logging is off unless configured; with no cooldown, and a negative maximum keeping whole stack
 * traces.
 */
public final class CollectionBasisVerifierFeaturesFlagsImpl implements CollectionBasisVerifierFeaturesFlags {
  /**
   * With a default of false, callers see logging off unless the flag is set.
   */
  public static final FilePhenotypeFlag enableLogging = GmscoreCollectionBasisVerifier.flagFactory.createFlagRestricted("CollectionBasisVerifierFeatures__enable_logging", false);
  /**
   * The default is the long literal 0L, so the flag stores a Long that matches the (Long) cast in
   * failureLogCooldownPeriodMs(). An int literal would box to Integer and make that cast throw
   * ClassCastException.
   */
  public static final FilePhenotypeFlag failureLogCooldownPeriodMs = GmscoreCollectionBasisVerifier.flagFactory.createFlagRestricted("CollectionBasisVerifierFeatures__failure_log_cooldown_period_ms", 0L);
  /**
   * The default -1L is also a long literal, so maxStackTraceSize() can cast the stored value to
   * Long.
   */
  public static final FilePhenotypeFlag maxStackTraceSize = GmscoreCollectionBasisVerifier.flagFactory.createFlagRestricted("CollectionBasisVerifierFeatures__max_stack_trace_size", -1L);

  @Override
  public final boolean enableLogging() {
    return (Boolean) enableLogging.get();
  }

  @Override
  public final long failureLogCooldownPeriodMs() {
    return (Long) failureLogCooldownPeriodMs.get();
  }

  @Override
  public final long maxStackTraceSize() {
    return (Long) maxStackTraceSize.get();
  }
}
