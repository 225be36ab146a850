/*
 * Exposes one boolean feature flag, consentFix, through an interface.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface TcfIntegrationFlags {
  boolean consentFix();
}
