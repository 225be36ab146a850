package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * Whether ConfigurableServiceLimits is compiled into this build.
 */
public interface ConfigurableServiceLimitsFlags {
  boolean compiled();
}
