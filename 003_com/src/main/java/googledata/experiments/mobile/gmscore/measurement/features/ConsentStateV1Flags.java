package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of ConsentStateV1: none that the app reads.
 */
public interface ConsentStateV1Flags {
}
