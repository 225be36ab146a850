/*
 * Declares the two boolean switches that a backfill flags implementation must answer.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface DefaultEventParametersBackfillFlags {
  boolean fixAppUpdateLogging();

  boolean fixServiceRequestOrdering();
}
