/*
 * Declares one boolean switch for the click identifier control service.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface ClickIdentifierControlServiceFlags {
  boolean enableClickIdentifierControlService();
}
