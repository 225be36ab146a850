package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of Redaction: none that the app reads.
 */
public interface RedactionFlags {
}
