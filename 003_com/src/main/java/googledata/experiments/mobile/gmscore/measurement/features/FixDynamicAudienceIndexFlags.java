/*
 * Declares the flag accessors that FixDynamicAudienceIndexFlagsImpl answers from Phenotype.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface FixDynamicAudienceIndexFlags {
  void noOp();

  boolean enableIndexOutOfBoundsFix();
}
