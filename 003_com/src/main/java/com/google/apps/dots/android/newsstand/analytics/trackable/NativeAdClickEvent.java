/*
 * Native-ad analytics event for a general tap on the ad, logged as "Native Ad Click" with the app
 * title as label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class NativeAdClickEvent extends NativeAdEvent {

  public NativeAdClickEvent(String appTitle, String appDeveloper, String analyticsScreenName) {
    super(appTitle, appDeveloper, analyticsScreenName);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Native Ad Click";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Recorded in A2 as a click in the current session, the same as the buy click.
    return a2.click$ar$class_merging().inCurrentSession();
  }
}
