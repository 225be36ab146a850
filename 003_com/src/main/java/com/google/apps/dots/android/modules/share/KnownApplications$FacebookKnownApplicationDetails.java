/*
 * Application details for package com.facebook.katana; getPriority ignores the base default of 1,
 * returning 0 for activities under com.facebook.composer and 2 for all others.
 */
package com.google.apps.dots.android.modules.share;

public final class KnownApplications$FacebookKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {
  public KnownApplications$FacebookKnownApplicationDetails() {
    super("com.facebook.katana", 1, 3);
  }
  @Override
  public Integer getPriority(String activityName) {
    if (activityName.startsWith("com.facebook.composer")) {
      return 0;
    }
    return 2;
  }
}
