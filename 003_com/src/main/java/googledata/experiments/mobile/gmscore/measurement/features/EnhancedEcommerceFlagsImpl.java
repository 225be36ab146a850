package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * EnhancedEcommerce is compiled into this build, so compiled() holds.
 */
public final class EnhancedEcommerceFlagsImpl implements EnhancedEcommerceFlags {
  @Override
  public boolean compiled() {
    return true;
  }
}
