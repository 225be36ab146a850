/*
 * Click on a warm welcome card button on the ReadNow screen. The card title and button text are
 * resolved once from resource ids and joined into the label, and the A2 event is a click in the
 * current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import android.content.res.Resources;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class ReadNowWarmWelcomeCardButtonClickEvent extends ReadNowWarmWelcomeCardEvent {
  private final String cardTitle;
  private final String buttonString;

  public ReadNowWarmWelcomeCardButtonClickEvent(int titleResId, int buttonStringResId) {
    // Both strings are resolved eagerly, so an unknown resource id makes getString throw here
    // rather than when the event is filled.
    final Resources resources = NSDepend.unlocalizedResources();
    this.cardTitle = resources.getString(titleResId);
    this.buttonString = resources.getString(buttonStringResId);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // Example: title "Welcome" and button "Got it" give the label "Welcome - Got it Button".
    event.setAction("Warm Welcome Button Clicked")
         .setLabel(cardTitle + " - " + buttonString + " Button");
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
