/*
 * Contract for one switch that sends the server token header.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface PhenotypeEnrollmentReportingFlags {
  boolean sendServerTokenHeader();
}
