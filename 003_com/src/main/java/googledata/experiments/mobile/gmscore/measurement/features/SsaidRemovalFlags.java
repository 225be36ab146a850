package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * Whether SsaidRemoval is compiled into this build.
 */
public interface SsaidRemovalFlags {
  boolean compiled();
}
