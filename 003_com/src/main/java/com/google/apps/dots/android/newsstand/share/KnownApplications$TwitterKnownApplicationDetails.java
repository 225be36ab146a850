/*
 * Share-target details for the com.twitter.android package: composer activities get priority 0 and
 * others get 2. The share text also gains a footer that names a handle.
 */
package com.google.apps.dots.android.newsstand.share;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;

public final class KnownApplications$TwitterKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {

    KnownApplications$TwitterKnownApplicationDetails() {
      super("com.twitter.android", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_TWITTER);
    }

    @Override
    public final Integer getPriority(String activityName) {
      if (activityName.startsWith("com.twitter.composer")) {
        return 0;
      }
      return 2;
    }

    @Override
    protected final String getShareTextFooter(Context context) {
      // The footer is the kicker string with the handle filled in. The base getShareText appends
      // it after the url, separated by a blank line.
      String googleNewsTwitterHandle = context.getString(R.string.google_news_twitter_handle);
      return context.getString(R.string.via_twitter_placeholder_kicker, googleNewsTwitterHandle);
    }
}
