package com.google.apps.dots.android.newsstand.analytics.trackable;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Makes the analytics event that a card (or one of its buttons) tracks when it is seen or clicked;
 * kept in the card's data. The cards' listeners read it as the modules' provider as well.
 */
public interface AnalyticsEventProvider
    extends com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider {

  @Override
  AnalyticsBase get();

  /** A provider whose event needs the vertical page the card was seen on, set before get(). */
  abstract class PaginatedAnalyticsEventProvider
      extends com.google.apps.dots.android.modules.analytics.trackable.provider.PaginatedAnalyticsEventProvider
      implements AnalyticsEventProvider {

    public void setParameter(Integer param) {
      this.param = param;
    }
  }

  /**
   * A provider that takes the A2 context from the view's ancestors when it is made (while the view
   * is still attached), for an event that is tracked later in that context.
   */
  abstract class ContextualAnalyticsEventProvider
      extends com.google.apps.dots.android.modules.analytics.trackable.provider.ContextualAnalyticsEventProvider {

    protected ContextualAnalyticsEventProvider(View view) {
      super(AnalyticsBase.getA2ContextFactory(), view);
    }

    @Override
    public abstract AnalyticsBase getAnalyticsEvent();
  }
}
