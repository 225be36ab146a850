/*
 * Handles a tap on an edition item in the manage-library list. On each click it builds an Edition
 * from the two summaries stored at construction and creates and tracks a card-click analytics
 * event tied to the tapped view. It then opens the edition through the injected builder, passing
 * that same event as the referrer.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/** Click listener that tracks the edition card click and opens the edition. */
public final class ManageLibraryGroupItemOnClickListener
    implements SafeOnClickListener$OnClickSafelyListener {
  /**
   * Supplies the edition type as well as half of the summaries the Edition is built from.
   */
  private final DotsShared$ApplicationSummary applicationSummary;
  private final DotsShared$AppFamilySummary appFamilySummary;
  private final String trackingName;

  public ManageLibraryGroupItemOnClickListener(
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary,
      String trackingName) {
    this.applicationSummary = applicationSummary;
    this.appFamilySummary = appFamilySummary;
    this.trackingName = trackingName;
  }

  @Override
  public void onClickSafely(View v, Activity originActivity) {
    // The Edition is rebuilt on every click rather than cached.
    Edition edition =
        EditionUtil.fromSummaries(applicationSummary, appFamilySummary);
    // The event is created before the intent builder because the builder takes it as its referrer.
    AnalyticsBase$ContextualAnalyticsEventImpl editionCardClickEvent = new EditionCardClickEvent(
        trackingName, edition, R.layout.manage_library_group_item_v2)
        .fromView$ar$class_merging(v);
    editionCardClickEvent.track$ar$ds$26e7d567_0(false);
    // The activity comes from the clicked view, not from the originActivity parameter.
    EditionIntentBuilder builder =
        NSInject.get(EditionIntentBuilderFactory.class)
            .newInstance(WidgetUtil.getActivityFromView(v));
    // The cast requires the factory to return an EditionIntentBuilderImpl; any other type throws
    // ClassCastException.
    EditionIntentBuilderImpl builderImpl = (EditionIntentBuilderImpl) builder;
    builderImpl.edition = edition;
    // Edition type number 5 marks a Story 360 edition.
    int editionType =
        DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(applicationSummary.editionType_);
    builderImpl.setIsStory360$ar$ds(editionType != 0 && editionType == 5);
    builder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(editionCardClickEvent);
    builder.start();
  }
}
