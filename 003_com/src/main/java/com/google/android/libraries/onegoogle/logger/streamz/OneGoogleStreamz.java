/*
 * Metrics contract for owner loads, avatar loads and profile switches; each kind of load has an
 * increment call and a record call that take the same labels, the record call adding a latency in
 * milliseconds.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

/** Counts and times OneGoogle's owner loads and profile switches. */
public interface OneGoogleStreamz {
  void incrementLoadOwnersCount(String implementation, String result, int numberOfOwners, String appPackage);

  void recordLoadOwnersLatency(long latencyMs, String implementation, String result, int numberOfOwners, String appPackage);

  void incrementLoadOwnerAvatarCount(String implementation, String size, String result, String appPackage);

  void recordLoadOwnerAvatarLatency(long latencyMs, String implementation, String size, String result, String appPackage);

  /**
   * Profile switches are labelled only by app package.
   */
  void incrementSwitchProfileCount(String appPackage);
}
