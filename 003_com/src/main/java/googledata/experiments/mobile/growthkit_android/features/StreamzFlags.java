/*
 * Declares one long flag read for an implementing class to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface StreamzFlags {
  long flushCountersIncrementCount();
}
