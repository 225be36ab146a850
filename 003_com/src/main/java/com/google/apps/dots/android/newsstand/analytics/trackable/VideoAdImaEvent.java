/*
 * Reports a raw IMA ad event under the action "Video Ad IMA Event". The caller attaches the
 * AdEvent with the chainable setImaEvent. Its type is then appended as a name-value pair and
 * chooses the A2 event: clicked, tapped and skipped map to AD_CLICK, and every other type, or no
 * event at all, maps to AD_VIEW.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class VideoAdImaEvent extends VideoAdBaseEvent {

  /**
   * Not final and may stay null; in that case no type pair is added and the A2 event is AD_VIEW.
   */
  private AdEvent adEvent;

  public VideoAdImaEvent(Ad ad, String screen) {
    super(ad, screen);
  }

  public VideoAdImaEvent(Ad ad, Edition edition) {
    super(ad, edition);
  }

  /**
   * Returns this so it can be chained onto the constructor.
   */
  public VideoAdImaEvent setImaEvent(AdEvent event) {
    adEvent = event;
    return this;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(analyticsEvent);
    if (adEvent != null) {
      // A null type becomes "", so the pair is still appended with an empty value.
      String typeString = (adEvent.getType() == null) ? "" : adEvent.getType().toString();
      appendNameValuePair(analyticsEvent, "VideoAdImaEventType", typeString);
    }
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Video Ad IMA Event";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return (isClickType(adEvent))
        ? context.simpleEvent$ar$class_merging(DotsConstants$EventType.AD_CLICK).inCurrentSession()
        : context.simpleEvent$ar$class_merging(DotsConstants$EventType.AD_VIEW).inCurrentSession();
  }

  private boolean isClickType(AdEvent event) {
    if (event != null) {
      switch (event.getType()) {
        // Skips count as clicks here. For example, a SKIPPED event yields AD_CLICK, while any type
        // not listed falls out of the switch to false.
        case CLICKED:
        case TAPPED:
        case SKIPPED:
          return true;
      }
    }
    return false;
  }
}
