/*
 * Declares a single boolean switch for enabling the Edpb service.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface EdpbFlags {
  boolean enableService();
}
