/*
 * Supplies a shared base for click events on article card cluster headers. The screen name comes
 * from the constructor, and the A2 event is a click in the current session. The legacy event gets
 * the original edition's details plus an action string that each subclass provides. The category
 * is fixed to "Internal" whatever includeOonInfo says.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionBase;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/** A base class for tracking clicks on article card cluster headers. */
public abstract class ArticleCardClusterClickEventBase extends AnalyticsEditionBase {
  private final String screenName;

  public ArticleCardClusterClickEventBase(String screenName, Edition currentEdition) {
    super(currentEdition);
    this.screenName = screenName;
  }

  @Override
  protected final String getScreen() {
    return screenName;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    fillEditionDetailsFromOriginalEditionSummary(analyticsEvent);
    analyticsEvent.setAction(getAnalyticsEventAction());
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean includeOonInfo) {
    analyticsEvent.setCategory("Internal");
  }

  /**
   * Subclasses return the action text that fillAnalyticsEvent writes into the legacy event after
   * the edition details.
   */
  protected abstract String getAnalyticsEventAction();
}
