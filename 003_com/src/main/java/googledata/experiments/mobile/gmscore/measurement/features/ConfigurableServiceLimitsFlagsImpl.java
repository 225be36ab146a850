package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * ConfigurableServiceLimits is compiled into this build, so compiled() holds.
 */
public final class ConfigurableServiceLimitsFlagsImpl implements ConfigurableServiceLimitsFlags {
  @Override
  public boolean compiled() {
    return true;
  }
}
