package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * The flags of FixAudienceBugs: none that the app reads.
 */
public interface FixAudienceBugsFlags {
}
