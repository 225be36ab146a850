/*
 * Analytics event logged by AdBannerFragment each time a banner ad loads, so each rotated ad
 * counts again; it reports "Banner Ad Seen" with no ad type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class BannerAdSeenEvent extends DfpAdEvent {

 public BannerAdSeenEvent(Edition edition, DotsShared$PostSummary postSummary) {
   super(edition, postSummary);
 }

 /** Banner ads report no ad type (as the collection rectangle ads). */
 @Override
 protected String getGoogleAnalyticsAdType() {
   return null;
 }

 @Override
 protected String getGoogleAnalyticsAction() {
   return "Banner Ad Seen";
 }

 @Override
 protected A2Event getA2EventOrNull(A2Context a2) {
   // Recorded in A2 as a view event in the current session, not as a click.
   return a2.view$ar$class_merging().inCurrentSession();
 }
}
