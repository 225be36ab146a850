/*
 * Handles a tap on a favorites detail item by opening the edition it shows. It builds an Edition
 * from the two stored summaries and records a card-click analytics event tied to the tapped view.
 * It then asks an injected factory for an edition intent builder. It sets the edition, the
 * story-360 flag and the click event as referrer on that builder before calling start.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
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

final class FavoritesDetailItemClickListener implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * The summaries and source are kept unchanged until click time, so the edition is rebuilt from
     * them on every tap.
     */
    FavoritesDetailItemClickListener(final DotsShared$ApplicationSummary applicationSummary, final DotsShared$AppFamilySummary appFamilySummary, final String source) {
      this.applicationSummary = applicationSummary;
      this.appFamilySummary = appFamilySummary;
      this.source = source;
    }
    @Override
    public final void onClickSafely(final View view, final Activity activity) {
      final DotsShared$ApplicationSummary applicationSummary = this.applicationSummary;
      final DotsShared$AppFamilySummary appFamilySummary = this.appFamilySummary;
      final String source = this.source;
      // The same Edition feeds both the analytics event and the navigation, so the logged card and
      // the opened edition always agree.
      final Edition edition = EditionUtil.fromSummaries(applicationSummary, appFamilySummary);
      // The event carries the source string and this item's layout resource id, and fromView
      // attaches the tapped view to it.
      final Trackable$ContextualAnalyticsEvent a2Event = new EditionCardClickEvent(source, edition, R.layout.favorites_detail_item_v2).fromView(view);
      a2Event.track$ar$ds$26e7d567_0(false);
      // The builder is created for the activity that hosts the view; the activity argument of this
      // method is not used.
      final EditionIntentBuilder creator = NSInject.get(EditionIntentBuilderFactory.class).newInstance(WidgetUtil.getActivityFromView(view));
      ((EditionIntentBuilderImpl) creator).setEdition$ar$ds$ad27b785_0(edition);
      // A protobuf enum's forNumber returns null for numbers it doesn't know, so an unrecognised
      // edition type falls back to UNKNOWN and is treated as not story-360.
      DotsEditionType$EditionType type = DotsEditionType$EditionType.forNumber(applicationSummary.editionType_);
      if (type == null) {
        type = DotsEditionType$EditionType.UNKNOWN;
      }
      ((EditionIntentBuilderImpl) creator).setIsStory360$ar$ds(type == DotsEditionType$EditionType.STORY_360_EDITION);
      ((AbstractNavigationIntentBuilder) creator).setReferrer$ar$ds$4ef4b33_0(a2Event);
      // Start comes last because the edition, the flag and the referrer must already be set on the
      // builder when it launches.
      creator.start();
    }
    private final DotsShared$ApplicationSummary applicationSummary;
    private final DotsShared$AppFamilySummary appFamilySummary;
    private final String source;
}
