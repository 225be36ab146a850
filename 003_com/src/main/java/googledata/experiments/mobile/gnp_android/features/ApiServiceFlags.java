/*
 * Declares the environment override, host, port and Chime API switch used for API calls.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface ApiServiceFlags {
  String environmentOverride();
  String host();
  long port();
  boolean useChimeApi();
}
