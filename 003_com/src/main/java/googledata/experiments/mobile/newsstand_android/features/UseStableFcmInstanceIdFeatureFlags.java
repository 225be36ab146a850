/*
 * Contract for one switch choosing a stable FCM instance ID.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface UseStableFcmInstanceIdFeatureFlags {
  boolean useStableFcmInstanceId();
}
