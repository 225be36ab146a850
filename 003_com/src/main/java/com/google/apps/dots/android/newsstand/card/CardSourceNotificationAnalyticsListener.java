/*
 * Opens an edition from a source notification card and records the click. A fresh analytics event
 * is taken from the provider, bound to the clicked view and tracked. Then an edition intent
 * builder from the injected factory receives the summary's edition and its Story 360 flag, takes
 * that same event as its referrer, and is started.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.card.CardSourceListItemDataKeys;
import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;

/**
 * An OnClickListener that navigates to a source or edition and logs analytics event
 */
public final class CardSourceNotificationAnalyticsListener implements SafeOnClickListener$OnClickSafelyListener {
  private final AnalyticsEventProvider provider;
  private final EditionSummary summary;


  public CardSourceNotificationAnalyticsListener(AnalyticsEventProvider summaryEventProvider,
      EditionSummary summary) {
    this.provider = summaryEventProvider;
    this.summary = summary;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    Data$Key localDkSourceName = CardSourceListItemDataKeys.DK_SOURCE_NAME;
    AnalyticsBase$ContextualAnalyticsEventImpl analyticsEvent =
        provider.get()
            .fromView$ar$class_merging(v);
    // The event is tracked before the intent is built, and the same event object is then reused as
    // the navigation referrer.
    analyticsEvent.track$ar$ds$26e7d567_0(false);

    EditionIntentBuilder intentBuilder =
        NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
    // The cast lets the edition and Story 360 flag be set directly on the implementation; a
    // factory that returned any other EditionIntentBuilder would throw ClassCastException here.
    EditionIntentBuilderImpl intentBuilderImpl = (EditionIntentBuilderImpl) intentBuilder;
    intentBuilderImpl.edition = summary.edition;
    intentBuilderImpl.setIsStory360$ar$ds(summary.isStory360());
    intentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(analyticsEvent);

    intentBuilder.start();
  }
}
