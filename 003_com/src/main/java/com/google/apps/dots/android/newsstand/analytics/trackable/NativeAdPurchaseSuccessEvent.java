/*
 * Native-ad analytics event for a completed purchase, sending "Native Ad Purchase Successful" with
 * the app title as label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class NativeAdPurchaseSuccessEvent extends NativeAdEvent {

  public NativeAdPurchaseSuccessEvent(
      String appTitle, String appDeveloper, String analyticsScreenName) {
    super(appTitle, appDeveloper, analyticsScreenName);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Native Ad Purchase Successful";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Unlike the click and seen events, this is recorded in A2 as a simple event of type
    // NATIVE_AD_PURCHASE_SUCCESS in the current session.
    return a2.simpleEvent$ar$class_merging(DotsConstants$EventType.NATIVE_AD_PURCHASE_SUCCESS).inCurrentSession();
  }
}
