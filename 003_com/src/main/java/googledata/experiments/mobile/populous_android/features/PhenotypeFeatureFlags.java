/*
 * Declares one boolean flag query, answered by the flags implementation.
 */
package googledata.experiments.mobile.populous_android.features;

public interface PhenotypeFeatureFlags {
    public boolean registerMetricEnabled();
}
