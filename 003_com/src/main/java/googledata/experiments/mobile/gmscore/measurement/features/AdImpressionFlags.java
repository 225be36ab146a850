package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of AdImpression: none that the app reads.
 */
public interface AdImpressionFlags {
}
