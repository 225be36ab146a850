/*
 * Base for native-ad analytics events. It holds the app title, developer and screen name, and
 * fills each event with the category "Monetization", the subclass's action and the title as label.
 * It gives no publisher tracking id, so subclasses supply only the action text and the A2 event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public abstract class NativeAdEvent extends AnalyticsBase {

  private final String title;
  private final String developer;
  private final String analyticsScreenName;

  public NativeAdEvent(String appTitle, String appDeveloper, String analyticsScreenName) {
    // All three values are required; a null throws NullPointerException when the event is built
    // rather than when it is sent.
    title = Preconditions.checkNotNull(appTitle);
    developer = Preconditions.checkNotNull(appDeveloper);
    this.analyticsScreenName = Preconditions.checkNotNull(analyticsScreenName);
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return analyticsScreenName;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean isPublisherEvent) {
    // The category is the same whether or not this is a publisher event.
    event.setCategory("Monetization");
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    event.setAction(getGoogleAnalyticsAction()).setLabel(title);
  }

  protected abstract String getGoogleAnalyticsAction();
}
