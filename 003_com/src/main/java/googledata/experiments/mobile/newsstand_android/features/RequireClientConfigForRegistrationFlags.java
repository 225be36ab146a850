/*
 * Contract for one switch requiring client config before registration.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface RequireClientConfigForRegistrationFlags {
  boolean enabled();
}
