package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/** Analytics event when a user clicks on a card in an article card cluster. */
public abstract class ArticleCardClusterClickEventBase extends AnalyticsEditionBase {

  private final String screenName;

  public ArticleCardClusterClickEventBase(String screenName, Edition originalEdition) {
    super(originalEdition);
    this.screenName = screenName;
  }

  /**
   * Edition details are filled first, so an unresolved edition summary throws before the action is
   * set.
   */
  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws
      AnalyticsEventResolveException {
    fillEditionDetailsFromOriginalEditionSummary(analyticsEvent);
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent event = analyticsEvent.instance;
    event.bitField0_ |= 0x10;
    event.action_ = getAnalyticsEventAction();
  }

  /** Click events should not appear in Google Analytics */
  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent,
      boolean googleAnalytics) {
    // Ignores the flag, so the category is "Internal" even when filling for Google Analytics.
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent event = analyticsEvent.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  /** The name of the screen as it will be displayed in various analytics tools. */
  @Override
  protected final String getScreen() {
    return screenName;
  }

  /** Used to resolve the final action to be set on the analytics event. */
  protected abstract String getAnalyticsEventAction();

  /**
   * Every click is reported as a click event in the current session, whatever the screen.
   */
  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }
}
