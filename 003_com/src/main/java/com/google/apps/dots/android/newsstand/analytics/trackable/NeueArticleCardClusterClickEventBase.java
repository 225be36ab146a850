/*
 * Base for click events on an article card cluster. It fixes the screen name, the Internal
 * category, an A2 click in the current session and the fill order. Subclasses supply only the
 * action string. Every overriding method here is final, so subclasses cannot change any of this.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Base class for click events on an article card cluster.
 */
public abstract class NeueArticleCardClusterClickEventBase extends AnalyticsEditionBase {
  private final String screenName;

  public NeueArticleCardClusterClickEventBase(String screenName, Edition originalEdition) {
    super(originalEdition);
    this.screenName = screenName;
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    return screenName;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    // The edition details are filled first and the action is set last, so the action a subclass
    // returns is applied after the edition fields.
    fillEditionDetailsFromOriginalEditionSummary(builder);
    builder.setAction(getAnalyticsEventAction());
  }

  protected abstract String getAnalyticsEventAction();

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean unused) {
    builder.setCategory("Internal");
  }
}
