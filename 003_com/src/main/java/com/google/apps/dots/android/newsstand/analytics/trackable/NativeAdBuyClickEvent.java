/*
 * Native-ad analytics event for a tap on the buy action, sending "Native Ad Buy Click" with the
 * app title as label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class NativeAdBuyClickEvent extends NativeAdEvent {

  public NativeAdBuyClickEvent(
      String appTitle, String appDeveloper, String analyticsScreenName) {
    super(appTitle, appDeveloper, analyticsScreenName);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Native Ad Buy Click";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Uses the same A2 click as NativeAdClickEvent; only the analytics action tells them apart.
    return a2.click$ar$class_merging().inCurrentSession();
  }
}
