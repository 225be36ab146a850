/*
 * Declares a logging switch, a failure-log cooldown in milliseconds, and a stack-trace size limit.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

public interface CollectionBasisVerifierFeaturesFlags {
  boolean enableLogging();
  long failureLogCooldownPeriodMs();
  long maxStackTraceSize();
}
