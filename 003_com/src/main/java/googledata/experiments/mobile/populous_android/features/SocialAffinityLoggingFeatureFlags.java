/*
 * Declares five boolean logging switches, each answered by SocialAffinityLoggingFeatureFlagsImpl
 * with a default of false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface SocialAffinityLoggingFeatureFlags {
  boolean disableGroupDoubleLog();
  boolean logQueryForClicks();
  boolean logIsBoosted();
  boolean logExternalEventSource();
  boolean populateAndLogHasAvatar();
}
