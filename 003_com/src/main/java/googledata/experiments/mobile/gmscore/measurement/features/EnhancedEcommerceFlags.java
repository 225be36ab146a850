package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * Whether EnhancedEcommerce is compiled into this build.
 */
public interface EnhancedEcommerceFlags {
  boolean compiled();
}
