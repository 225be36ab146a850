/*
 * Handles a tap on an edition card by logging an analytics click event and then opening that
 * edition scoped to one section. All four fields are fixed at construction and read on each click,
 * so one instance always opens the same edition and section and reports the same position.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
public final class SectionEditionClickListener implements SafeOnClickListener$OnClickSafelyListener {
  public final EditionSummary summary;
  public final String sectionId;
  public final String analyticsScreenName;
  public final int position;

  public SectionEditionClickListener(EditionSummary editionSummary, String sectionId, String analyticsScreenName, int position) {
    this.summary = editionSummary;
    this.sectionId = sectionId;
    this.analyticsScreenName = analyticsScreenName;
    this.position = position;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    // Builds the section-scoped edition once, so the analytics event and the navigation target the
    // same edition.
    SectionEdition edition = SectionEditionUtil.sectionEdition(summary.edition, sectionId);
    AnalyticsBase$ContextualAnalyticsEventImpl analyticsEvent =
        new EditionCardClickEvent(analyticsScreenName, edition, position)
            .fromView(view);
    // The event is tracked first because it is later passed as the referrer of the launch.
    analyticsEvent.track(false);
    EditionIntentBuilder editionIntentBuilder =
        NSInject.get(EditionIntentBuilderFactory.class)
            .newInstance(activity);
    // Requires the factory to return an EditionIntentBuilderImpl, otherwise this cast throws
    // ClassCastException; the cast gives access to the edition field.
    EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) editionIntentBuilder;
    editionIntentBuilderImpl.edition = edition;
    // The Story 360 flag is taken from the summary, not from the section edition.
    editionIntentBuilderImpl.setIsStory360(summary.isStory360());
    editionIntentBuilder.setReferrer(analyticsEvent);
    // Runs last, after the edition, flag and referrer are set.
    editionIntentBuilder.start();
  }
}
