/*
 * Contract for the one boolean switch that DeviceRegistrationRefreshClientConfigFlagsImpl backs.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface DeviceRegistrationRefreshClientConfigFlags {
  boolean enabled();
}
