package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of CacheAttribution: none that the app reads.
 */
public interface CacheAttributionFlags {
}
