/*
 * Share-target details for the com.google.android.apps.docs package, mapped to the copy-link
 * network: its clipboard activity gets priority 1 and any other activity gets 2.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;

public final class KnownApplications$CopyToClipboardKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {

    KnownApplications$CopyToClipboardKnownApplicationDetails() {
      super("com.google.android.apps.docs", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_COPY_LINK);
    }

    @Override
    public final Integer getPriority(String activityName) {
      if (activityName.startsWith("com.google.android.apps.docs.drive.clipboard")) {
        return 1;
      }
      return 2;
    }

    @Override
    public final int[] getIntentFlags() {
      // The empty array replaces the base class's clear-top and new-task flags.
      return new int[0];
    }
}
