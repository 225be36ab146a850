/*
 * Declares one boolean switch for the click identifier control client.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface ClickIdentifierControlClientFlags {
  boolean enableClickIdentifierControlClient();
}
