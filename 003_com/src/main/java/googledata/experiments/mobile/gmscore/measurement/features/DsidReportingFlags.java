/*
 * Declares one boolean switch, enableDsidReporting, for Dsid reporting.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface DsidReportingFlags {
  boolean enableDsidReporting();
}
