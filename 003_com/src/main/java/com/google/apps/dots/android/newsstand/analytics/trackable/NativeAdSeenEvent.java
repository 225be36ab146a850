/*
 * Native-ad analytics event for an impression, sending "Native Ad Seen" with the app title as
 * label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class NativeAdSeenEvent extends NativeAdEvent {

  public NativeAdSeenEvent(String appTitle, String appDeveloper, String analyticsScreenName) {
    super(appTitle, appDeveloper, analyticsScreenName);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Native Ad Seen";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Logged in A2 as a view event in the current session, matching the banner seen event.
    return a2.view$ar$class_merging().inCurrentSession();
  }
}
