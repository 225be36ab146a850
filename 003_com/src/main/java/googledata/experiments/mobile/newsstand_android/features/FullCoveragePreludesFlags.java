/*
 * Contract for the one boolean switch that enables full coverage preludes.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface FullCoveragePreludesFlags {
  boolean preludesEnabled();
}
