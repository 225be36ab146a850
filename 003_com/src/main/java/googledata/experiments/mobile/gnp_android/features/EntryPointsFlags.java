/*
 * Declares the growthkit switch and the switch for injecting non-singleton intent handlers.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface EntryPointsFlags {
  boolean enableGrowthkit();
  boolean injectNonSingletonIntentHandlers();
}
