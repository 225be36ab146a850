package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of EventSafelist: none that the app reads.
 */
public interface EventSafelistFlags {
}
