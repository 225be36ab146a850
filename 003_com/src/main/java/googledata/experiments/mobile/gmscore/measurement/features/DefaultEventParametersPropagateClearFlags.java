package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of DefaultEventParametersPropagateClear: none that the app reads.
 */
public interface DefaultEventParametersPropagateClearFlags {
}
