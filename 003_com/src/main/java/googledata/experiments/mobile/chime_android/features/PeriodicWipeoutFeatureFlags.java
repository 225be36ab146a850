/*
 * Declares two numeric storage settings for notifications: a limit on stored threads and a storage
 * duration.
 */
package googledata.experiments.mobile.chime_android.features;

public interface PeriodicWipeoutFeatureFlags {
  long maxThreadsInStorage();
  long notificationsStorageDuration();
}
