/*
 * Declares two boolean avatar switches, which AvatarFeatureFlagsImpl answers from stored flags.
 */
package googledata.experiments.mobile.populous_android.features;

public interface AvatarFeatureFlags {
  boolean enableHasAvatarLoggingInLookups();
  boolean useGoogleOwnerAvatarForSelf();
}
