package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.DisabledFetchReasons;

/**
 * The fetch reasons for which each fetch call is not sent.
 */
public interface SyncFeatureFlags {
  DisabledFetchReasons disableFetchLatestThreadsByReason();
  DisabledFetchReasons disableFetchUpdatedThreadsByReason();
}
