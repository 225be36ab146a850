/*
 * Share-target details for the com.facebook.katana package: any activity whose name starts with
 * the composer prefix gets priority 0, and all others get 2, so the default of 1 passed to the
 * constructor is never returned.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;

public final class KnownApplications$FacebookKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {

    KnownApplications$FacebookKnownApplicationDetails() {
      super("com.facebook.katana", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_FACEBOOK);
    }

    @Override
    public final Integer getPriority(String activityName) {
      if (activityName.startsWith("com.facebook.composer")) {
        return 0;
      }
      return 2;
    }
}
