/*
 * Application details for com.twitter.android that give activities under com.twitter.composer
 * priority 0, all others 2, and add a footer to share text.
 */
package com.google.apps.dots.android.modules.share;

import android.content.Context;

import com.google.android.apps.magazines.R;

public final class KnownApplications$TwitterKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {
  public KnownApplications$TwitterKnownApplicationDetails() {
    super("com.twitter.android", 1, 2);
  }
  @Override
  public Integer getPriority(String activityName) {
    if (activityName.startsWith("com.twitter.composer")) {
      return 0;
    }
    return 2;
  }
  @Override
  protected String getShareTextFooter(Context context) {
    // The kicker format string takes the handle string as its argument, and getShareText places
    // the result after a blank line.
    return context.getString(R.string.via_twitter_placeholder_kicker,
            context.getString(R.string.google_news_twitter_handle));
  }
}
