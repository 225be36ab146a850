/*
 * Declares one boolean flag query, answered by the flag-backed implementation.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ClockSkewUpdateFlags {
    boolean useAgeHeaderFieldForClockSkew();
}
