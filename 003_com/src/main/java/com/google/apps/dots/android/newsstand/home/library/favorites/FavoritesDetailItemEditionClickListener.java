/*
 * Opens a favorited edition when its library row is clicked. The app and family summaries and the
 * analytics source are fixed at construction. A click turns the summaries into one Edition,
 * records an edition-card click event taken from the clicked view, and then builds and starts an
 * edition intent. That intent carries the edition, a Story 360 flag and the same event as its
 * referrer.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public final class FavoritesDetailItemEditionClickListener implements SafeOnClickListener$OnClickSafelyListener {
  public final DotsShared$ApplicationSummary applicationSummary;
  public final DotsShared$AppFamilySummary appFamilySummary;
  public final String source;

  public FavoritesDetailItemEditionClickListener(
      DotsShared$ApplicationSummary app,
      DotsShared$AppFamilySummary family,
      String source) {
   applicationSummary = app;
   appFamilySummary = family;
   this.source = source;
  }

  @Override
  public void onClickSafely(View view, final Activity activity) {
    DotsShared$ApplicationSummary app = applicationSummary;
    DotsShared$AppFamilySummary family = appFamilySummary;
    String source = this.source;
    Data$Key key = FavoritesDetailItem.DK_ID;
    // One Edition object is shared by the analytics event and the intent, so both describe the
    // same edition.
    Edition edition = EditionUtil.fromSummaries(app, family);
    Trackable$ContextualAnalyticsEvent trackable =
        new EditionCardClickEvent(source, edition,
            R.layout.favorites_detail_item_v2)
            .fromView(view);
    // The event is tracked before navigation begins; the same object is later handed to the intent
    // builder as its referrer.
    trackable.track$ar$ds$26e7d567_0(false);
    EditionIntentBuilder editionIntentBuilder = NSDepend.editionIntentBuilderFactory()
        .newInstance(WidgetUtil.getActivityFromView(view));
    // Relies on the factory returning EditionIntentBuilderImpl; any other builder type would throw
    // ClassCastException here.
    EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) editionIntentBuilder;
    editionIntentBuilderImpl.setEdition$ar$ds(edition);
    // forNumber returns null for an unrecognised number, which is mapped to UNKNOWN, so the Story
    // 360 flag is true only for STORY_360_EDITION.
    DotsEditionType$EditionType editionType = DotsEditionType$EditionType.forNumber(app.editionType_);
    editionIntentBuilderImpl.setIsStory360$ar$ds(
        (editionType == null ? DotsEditionType$EditionType.UNKNOWN : editionType)
            == DotsEditionType$EditionType.STORY_360_EDITION);
    ((AbstractNavigationIntentBuilder) editionIntentBuilder).setReferrer$ar$ds$4ef4b33_0(trackable);
    // The builder was created from the activity found from the clicked view, not from the activity
    // argument.
    editionIntentBuilder.start();
  }
}
