package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of Config: none that the app reads.
 */
public interface ConfigFlagsFlags {
}
