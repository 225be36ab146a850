/*
 * Contract for one enabled switch for the registration worker reschedule behavior.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface RegistrationWorkerNoRescheduleOnStoppedFlags {
  boolean enabled();
}
