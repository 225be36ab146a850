/*
 * Contract for one switch that enables bad content reports.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ReportBadContentFlags {
  boolean enableBadContentReports();
}
